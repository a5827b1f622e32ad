/*
 * Animates SuccessTickView's tick by setting drawFromLeft, revealWidth and progressHeight on every
 * frame and then asking the view to redraw.
 */
package common.ui.widget.anim;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.cg.sdw.view.SuccessTickView;

/**
 * Draws the success tick: the short bar grows over the first half, the long bar over the second.
 */
public class TickAnimation extends Animation {
    public final SuccessTickView view;

    public TickAnimation(SuccessTickView view) {
        this.view = view;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // At time 0.25 revealWidth is half of shortLength. At 0.75 the short bar is full and
        // progressHeight is half of longLength.
        if (interpolatedTime <= 0.5f) {
            view.drawFromLeft = true;
            view.revealWidth = view.shortLength * interpolatedTime * 2;
            view.progressHeight = 0f;
        } else {
            view.drawFromLeft = false;
            view.revealWidth = view.shortLength;
            // (t - 0.5) * 2 rescales the second half, 0.5 to 1, into 0 to 1.
            view.progressHeight = view.longLength * (interpolatedTime - 0.5f) * 2;
        }
        view.invalidate();
    }
}
