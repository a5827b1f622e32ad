/*
 * Grows each newly bound row in by animating scaleX and scaleY together from startScale, fixed at
 * 0.5, up to full size, while AnimationAdapter decides when these run.
 */
package com.cg.sdw.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ScaleInAnimationAdapter extends AnimationAdapter {
    public final float startScale;

    public ScaleInAnimationAdapter(RecyclerView.Adapter adapter) {
        super(adapter);
        startScale = 0.5f;
    }

    @Override
    public Animator[] getAnimators(View view) {
        return new ObjectAnimator[] {
                ObjectAnimator.ofFloat(view, "scaleX", startScale, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", startScale, 1f)
        };
    }
}
