/*
 * Snaps the first list item to fully shown or fully scrolled off when the user lets go part way,
 * and keeps a progress value and the drawing order in step with it. Each constructor registers one
 * ContentScrollListener, which reads buttonRoot, parentView and progressListener through the
 * static getters, so values set after construction take effect on the next scroll event.
 * onScrolled records item 0's top, its height and the last scroll direction. onScrollStateChanged
 * uses them at drag start to raise the list, and at idle to choose which end to scroll to.
 * Progress is 0 when item 0 is fully shown and 1 when it is gone.
 */
package com.cg.sdw.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cg.sdw.R;
import com.cg.sdw.view.bean.ContentRcyEnum;

/**
 * RecyclerView that, once a drag on item 0 ends, snaps item 0 to fully shown or fully scrolled
 * off. It reports progress to the listener and swaps drawing order between itself and buttonRoot.
 */
public class ContentRecyclerView extends RecyclerView {
    public View buttonRoot;
    public View parentView;
    public ScrollProgressListener progressListener;

    public ContentRecyclerView(Context context) {
        super(context);
        setScrollListener();
    }

    public ContentRecyclerView(Context context, @Nullable AttributeSet attrs) {
        // Uses the recyclerViewStyle theme attribute as the default style for lists inflated from
        // XML.
        super(context, attrs, R.attr.recyclerViewStyle);
        setScrollListener();
    }

    public ContentRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScrollListener();
    }

    public void setButtonRoot(View buttonRoot) {
        this.buttonRoot = buttonRoot;
    }

    public void setOnScrolledListener(ScrollProgressListener listener) {
        progressListener = listener;
    }

    public void setParent(View parentView) {
        this.parentView = parentView;
    }


    /**
     * Every constructor calls this; calling it again would add a second listener with its own
     * separate state.
     */
    public void setScrollListener() {
        this.addOnScrollListener(new ContentScrollListener(this));
    }

    private class ContentScrollListener extends OnScrollListener {
        public ContentRecyclerView recyclerView;
        /**
         * Top of item 0 as last seen in onScrolled while item 0 was the first visible row; its
         * magnitude is how far item 0 has moved up.
         */
        public int scrollOffset;
        /**
         * A after a scroll with dy > 0, B after dy < 0; the idle handler reads it to pick which
         * way to snap.
         */
        public ContentRcyEnum scrollDirection;
        /**
         * -1 means not yet measured. It is filled from item 0's height the first time a scroll, a
         * drag start or an idle state with direction A finds item 0 laid out.
         */
        public int itemHeight;
        /**
         * Only the first drag sets this to false, and nothing here sets it back. So onScrolled
         * raises buttonRoot only before the user has dragged.
         */
        public boolean canSync;

        public ContentScrollListener(ContentRecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            scrollDirection = ContentRcyEnum.A;
            itemHeight = -1;
            canSync = true;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            LayoutManager layoutManager = this.recyclerView.getLayoutManager();
            if (!(layoutManager instanceof LinearLayoutManager)) {
                return;
            }
            final LinearLayoutManager linearLayout = (LinearLayoutManager) layoutManager;
            final int position = linearLayout.findFirstVisibleItemPosition();
            // Item 0's top is tracked only while it is the first visible row, so scrollOffset
            // keeps its last value once item 0 leaves the screen.
            if (position == 0) {
                // Before the first drag, scrolling with item 0 in view keeps buttonRoot drawn
                // above the list; bringToFront changes the child order, so the parent is laid out
                // and redrawn.
                if (getButtonRoot(this.recyclerView) != null && getParentView(this.recyclerView) != null && canSync) {
                    getButtonRoot(this.recyclerView).bringToFront();
                    getParentView(this.recyclerView).requestLayout();
                    getParentView(this.recyclerView).invalidate();
                }
                //记录第一项顶部的偏移量
                this.scrollOffset = linearLayout.findViewByPosition(0).getTop();
                if (itemHeight == -1) {
                    itemHeight = linearLayout.findViewByPosition(0).getHeight();
                }
                // Progress is the share of item 0 that has moved above the top, e.g. top -100 with
                // height 400 gives 0.25.
                if (getProgressListener(this.recyclerView)!=null){
                    getProgressListener(this.recyclerView).onProgressChanged(Math.abs(scrollOffset) / (float) itemHeight);
                }else {
                    if (position==1&&getProgressListener(this.recyclerView)!=null){
                        getProgressListener(this.recyclerView).onProgressChanged(1f);
                    }
                    if (dy>0){
                        scrollDirection = ContentRcyEnum.A;
                    }else if (dy<0){
                        scrollDirection = ContentRcyEnum.B;
                    }
                    return;
                }
            }
            // Once item 1 is the first visible row, item 0 is fully gone, so progress is held at
            // 1.
            if (position==1&&getProgressListener(this.recyclerView)!=null){
                getProgressListener(this.recyclerView).onProgressChanged(1f);
            }
            // A dy of 0 leaves the previous direction in place.
            if (dy>0){
                scrollDirection = ContentRcyEnum.A;
            }else if (dy<0){
                scrollDirection = ContentRcyEnum.B;
            }else {
                return;
            }

        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            LayoutManager layoutManager = this.recyclerView.getLayoutManager();
            if (!(layoutManager instanceof LinearLayoutManager)) {
                return;
            }
            final LinearLayoutManager linearLayout = (LinearLayoutManager) layoutManager;
            // At drag start, measure item 0 once if it is laid out and raise the list above buttonRoot
            // so it draws on top while moving.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                if (itemHeight == -1 && linearLayout.findViewByPosition(0) != null) {
                    itemHeight = linearLayout.findViewByPosition(0).getHeight();
                }
                canSync = false;
                this.recyclerView.bringToFront();
                getParentView(this.recyclerView).requestLayout();
                getParentView(this.recyclerView).invalidate();
            }
            final int firstPosition = linearLayout.findFirstVisibleItemPosition();
            // Snapping runs only when scrolling settles with item 0 still the first visible row.
            if (newState==RecyclerView.SCROLL_STATE_IDLE&&firstPosition==0){
                // After an upward scroll, item 0 comes back if less than half of it has left,
                // using integer half-height: with height 400 and top -150, 150 < 200, so
                // scrollBy(0, -150) shows it fully and progress is 0; with top -300 it scrolls on
                // by 400 - 300 = 100 and progress is 1.
                if (scrollDirection == ContentRcyEnum.A){
                    if (itemHeight ==-1){
                        itemHeight = linearLayout.findViewByPosition(0).getHeight();
                    }
                    //停止滚动后根据偏移量决定回到哪一端
                    if (Math.abs(scrollOffset)<itemHeight/2){
                        this.recyclerView.scrollBy(0,scrollOffset);
                        // Item 0 is fully shown again, so buttonRoot is raised back above the list
                        // as it was before the drag.
                        getButtonRoot(this.recyclerView).bringToFront();
                        getParentView(this.recyclerView).requestLayout();
                        getParentView(this.recyclerView).invalidate();
                        if (getProgressListener(this.recyclerView)==null){
                            return;
                        }
                        getProgressListener(this.recyclerView).onProgressChanged(0);
                        return;
                    }else {
                        this.recyclerView.scrollBy(0,itemHeight+scrollOffset);
                        if (getProgressListener(this.recyclerView)==null){
                            return;
                        }
                        getProgressListener(this.recyclerView).onProgressChanged(1f);
                        return;
                    }
                }else {
                    // remaining is how much of item 0 is still in view; after a downward scroll,
                    // item 0 hides only if less than half is visible: height 400 and top -300 give
                    // 100 < 200, so the list scrolls 100 further, while top -100 gives 300 and
                    // scrollBy(0, -100) brings it fully back.
                    int remaining = itemHeight+scrollOffset;
                    if (remaining<itemHeight/2){
                        this.recyclerView.scrollBy(0,remaining);
                        if (getProgressListener(this.recyclerView)==null){
                            return;
                        }
                        getProgressListener(this.recyclerView).onProgressChanged(1);
                    }else {
                        this.recyclerView.scrollBy(0,scrollOffset);
                        getButtonRoot(this.recyclerView).bringToFront();
                        getParentView(this.recyclerView).requestLayout();
                        getParentView(this.recyclerView).invalidate();
                        if (getProgressListener(this.recyclerView) == null) {
                            return;
                        }
                        getProgressListener(this.recyclerView).onProgressChanged(0);
                    }
                }

            }
        }
    }

    public interface ScrollProgressListener {
        void onProgressChanged(float progress);
    }

    /**
     * The inner listener reads the view's current fields through these accessors rather than
     * copying them, so later setter calls are seen.
     */
    public static ScrollProgressListener getProgressListener(ContentRecyclerView recyclerView) {
        return recyclerView.progressListener;
    }

    public static View getButtonRoot(ContentRecyclerView recyclerView) {
        return recyclerView.buttonRoot;
    }

    public static View getParentView(ContentRecyclerView recyclerView) {
        return recyclerView.parentView;
    }

}
