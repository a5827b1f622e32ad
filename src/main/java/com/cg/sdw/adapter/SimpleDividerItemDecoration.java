/*
 * Item decoration that sets zero offsets for every row except the one at layout position 0, whose
 * offsets are left as RecyclerView passed them; the constructor only looks up the display metrics.
 */
package com.cg.sdw.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    public SimpleDividerItemDecoration(Context context) {
        context.getResources().getDisplayMetrics();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildLayoutPosition(view) != 0) {
            outRect.set(0, 0, 0, 0);
        }
    }

}
