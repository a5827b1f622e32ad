/*
 * Wraps another RecyclerView adapter and adds an entry animation when rows are bound. Item counts,
 * view types, holder creation, ids, recycling and observer registration all go to the wrapped
 * adapter. Subclasses supply the animators for an item view, and duration, interpolator and
 * firstOnly control when and how they run.
 */
package com.cg.sdw.adapter;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import app.core.common.view.ViewHelper;

public abstract class AnimationAdapter extends RecyclerView.Adapter {
    public int duration = 300;
    public Interpolator interpolator = new LinearInterpolator();
    /**
     * Highest adapter position animated so far; starting at -1 lets position 0 animate on its
     * first bind.
     */
    public int lastAnimatedPosition = -1;
    public boolean firstOnly = true;
    public RecyclerView.Adapter wrappedAdapter;

    public AnimationAdapter(RecyclerView.Adapter wrappedAdapter) {
        this.wrappedAdapter = wrappedAdapter;
    }

    public abstract Animator[] getAnimators(View view);

    @Override
    public int getItemViewType(int position) {
        return wrappedAdapter.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return wrappedAdapter.getItemCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        wrappedAdapter.onBindViewHolder(holder, position);
        int adapterPosition = holder.getAdapterPosition();
        // With firstOnly set, only positions beyond the last animated one animate, so scrolling
        // back does not replay the effect: after rows 0 to 5 have animated, rebinding row 3 goes
        // to ViewHelper.resetView instead.
        if (!firstOnly || adapterPosition > lastAnimatedPosition) {
            for (Animator animator : getAnimators(holder.itemView)) {
                animator.setDuration(duration).start();
                animator.setInterpolator(interpolator);
            }
            lastAnimatedPosition = adapterPosition;
        } else {
            ViewHelper.resetView(holder.itemView);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        wrappedAdapter.onViewRecycled(holder);
    }

    @Override
    public long getItemId(int position) {
        return wrappedAdapter.getItemId(position);
    }

    /**
     * Observers are registered on the wrapped adapter, so its change notifications reach the
     * RecyclerView directly.
     */
    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        wrappedAdapter.registerAdapterDataObserver(observer);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        wrappedAdapter.unregisterAdapterDataObserver(observer);
    }
}
