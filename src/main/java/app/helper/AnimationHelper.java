/*
 * A singleton, created through Holder, that tracks animations running on views. It keeps one
 * rotation property animator in a field, and collects pulse and shake tweens in a list so
 * cancelAnimations can stop and forget them all. startRotation cancels the previous rotation
 * first, so at most one rotation is held at a time. The field and the list are plain,
 * unsynchronized state.
 */
package app.helper;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AnimationHelper {

    public ObjectAnimator rotationAnimator;

    public List<Animation> animations = new ArrayList<>();

    public void clearAnimation(View view) {
        // Only clears the tween on this view; its entry in animations stays there until
        // cancelAnimations runs.
        view.clearAnimation();
    }

    public void cancelRotation() {
        // Any exception from cancel is ignored, and in that case the field is not set to null.
        try {
            if (rotationAnimator != null) {
                rotationAnimator.cancel();
                rotationAnimator = null;
            }
        } catch (Exception ex) {

        }
    }

    public void startRotation(View view) {
        cancelRotation();
        // Runs from 0 to 359 degrees every 600 ms, restarting from 0 each cycle, forever until
        // cancelRotation.
        rotationAnimator = ObjectAnimator.ofFloat(view, "rotation", 0, 359);
        rotationAnimator.setDuration(600);
        rotationAnimator.setInterpolator(new LinearInterpolator());
        rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotationAnimator.start();
    }

    public static AnimationHelper getInstance() {
        return Holder.INSTANCE;
    }

    public void cancelAnimations() {
        // Removing through the iterator empties the list while walking it without a
        // ConcurrentModificationException; null entries and entries whose cancel threw are removed
        // too.
        Iterator<Animation> it = animations.iterator();
        while (it.hasNext()) {
            Animation animation = it.next();
            if (animation != null) {
                try {
                    animation.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            it.remove();
        }
    }

    public void startScale(View view, float fromScale, float toScale, long duration) {
        // Example: fromScale 1 and toScale 1.2 grows the view to 120% around its centre and back,
        // each leg taking duration ms, forever.
        ScaleAnimation pulse = new ScaleAnimation(fromScale, toScale, fromScale, toScale, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pulse.setRepeatCount(ScaleAnimation.INFINITE);
        pulse.setRepeatMode(ScaleAnimation.REVERSE);
        pulse.setInterpolator(new LinearInterpolator());
        pulse.setDuration(duration);
        view.startAnimation(pulse);
        // With INFINITE repeat the end callback only fires once the pulse has been cancelled or
        // cleared, and it then cancels the animation again.
        pulse.setAnimationListener(new CancelOnEndListener());
        animations.add(pulse);
    }

    public static class Holder {
        public static AnimationHelper INSTANCE = new AnimationHelper();
    }

    public void startShake(View view) {
        // Swings between -10 and 10 degrees; a repeat count of 2 with REVERSE gives three 300 ms
        // legs, about 900 ms in all.
        RotateAnimation shake = new RotateAnimation(-10, 10, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        shake.setDuration(300);
        shake.setRepeatCount(2);
        shake.setRepeatMode(ScaleAnimation.REVERSE);
        shake.setInterpolator(new LinearInterpolator());
        view.startAnimation(shake);
        // The shake stays in the list after it has finished, until cancelAnimations clears it.
        animations.add(shake);
        shake.setAnimationListener(new NoopAnimationListener());
    }

    public class CancelOnEndListener implements Animation.AnimationListener {

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            animation.cancel();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    public class NoopAnimationListener implements Animation.AnimationListener {

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }
}
