/*
 * Splits a fixed 2 dp gap between neighbouring columns and puts one gap under every cell.
 */
package com.bravora.modulemain.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even gaps between the cells of a grid of spanCount columns.
 */
public class PIRScheduleDecoration extends RecyclerView.ItemDecoration {

    private final int mSpanCount;
    private final int mSpace;

    public PIRScheduleDecoration(Context context, int spanCount) {
        mSpanCount = spanCount;
        mSpace = Math.round(2 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int column = parent.getChildAdapterPosition(view) % mSpanCount;
        // With 3 columns and a 4 px gap, columns 0, 1 and 2 get left/right 0/3, 1/2 and 2/0, so
        // each pair of neighbours sums to 4 px.
        outRect.left = column * mSpace / mSpanCount;
        outRect.right = mSpace - (column + 1) * mSpace / mSpanCount;
        outRect.bottom = mSpace;
    }
}
