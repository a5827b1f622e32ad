/*
 * Fades each newly bound row in by animating its alpha from startAlpha, fixed at 0, up to 1, while
 * AnimationAdapter decides when that runs.
 */
package com.cg.sdw.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class AlphaInAnimationAdapter extends AnimationAdapter {
    public final float startAlpha;

    public AlphaInAnimationAdapter(RecyclerView.Adapter adapter) {
        super(adapter);
        startAlpha = 0f;
    }

    @Override
    public Animator[] getAnimators(View view) {
        return new Animator[] { ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1) };
    }
}
