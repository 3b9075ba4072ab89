/*
 * Leaves a gap of mHeight pixels below each row whose adapter position is before the last item,
 * and paints that gap in the given colour. The painted bar starts at the row's left edge and is
 * mWidth wide, cut to the row's width.
 */
package com.mm.android.mobilecommon.widget.recyclerview.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider of the given colour and size below every row but the last.
 */
public class DefaultItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint mPaint = new Paint();
    private final int mWidth;
    private final int mHeight;

    public DefaultItemDecoration(int color, int width, int height) {
        mPaint.setColor(color);
        mWidth = width;
        mHeight = height;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // E.g. with 5 items, positions 0..3 get the bottom gap and position 4 gets none. With no
        // adapter the count is 0.
        outRect.set(0, 0, 0, position < count - 1 ? mHeight : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
            if (position < count - 1) {
                int left = child.getLeft();
                // E.g. a row spanning 0..1080 with width 500 draws 0..500; a width of 2000 stops
                // at 1080.
                int right = Math.min(child.getRight(), left + mWidth);
                c.drawRect(left, child.getBottom(), right, child.getBottom() + mHeight, mPaint);
            }
        }
    }
}
