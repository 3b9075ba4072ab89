/*
 * Lets a grid RecyclerView size itself from its content instead of from a bounded area it scrolls
 * within. onMeasure asks measureItem for a child size and adds it once per row in vertical
 * orientation, or once per column in horizontal orientation, taking the other dimension from the
 * first child. A dimension whose spec is EXACTLY keeps the parent's size; otherwise the
 * accumulated total is used.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_telrilor.box;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import diagnostics.MethodTrace;

/**
 * for GridLayoutManager, Fully expand all subviews
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    /**
     * Reused output buffer holding width, then height, with margins included. If a measurement
     * throws, it keeps its previous values, which are zero before any success.
     */
    private int[] childSize = new int[2];
    private Context context;

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        MethodTrace.enter(89460);
        this.context = context;
        MethodTrace.exit(89460);
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel. At density 1.5, 120dp gives 180 + 0.5
     * = 180.5, which is truncated to 180.
     */
    private int dpToPx(Context context, float dpValue) {
        MethodTrace.enter(89466);
        final float scale = context.getResources().getDisplayMetrics().density;
        int value = (int) (dpValue * scale + 0.5f);
        MethodTrace.exit(89466);
        return value;
    }

    /**
     * Measures the view the recycler returns for position 0 against the given specs less this
     * manager's padding. It writes that view's size plus margins into result, then hands the view
     * back to the recycler. Nothing is written when i is past the item count or when the
     * measurement throws.
     */
    private void measureItem(RecyclerView.Recycler recycler, int i,
                             int widthSpec, int heightSpec, int[] result) {
        MethodTrace.enter(89465);
        if (i < getItemCount()) {
            try {
                View scrap = recycler.getViewForPosition(0);
                if (scrap != null) {
                    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) scrap
                            .getLayoutParams();
                    int childWidthSpec = ViewGroup.getChildMeasureSpec(
                            widthSpec,
                            getPaddingLeft() + getPaddingRight(), lp.width);
                    int childHeightSpec = ViewGroup
                            .getChildMeasureSpec(
                                    heightSpec,
                                    getPaddingTop() + getPaddingBottom(),
                                    lp.height);
                    scrap.measure(childWidthSpec, childHeightSpec);
                    result[0] = scrap.getMeasuredWidth() + lp.leftMargin
                            + lp.rightMargin;
                    result[1] = scrap.getMeasuredHeight() + lp.bottomMargin
                            + lp.topMargin;
                    recycler.recycleView(scrap);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        MethodTrace.exit(89465);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state,
                          int widthSpec, int heightSpec) {
        MethodTrace.enter(89462);

        //Get the measured values returned by the parent control
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);

        int width = 0;
        // In vertical layouts each row's height is added to this 120dp base. Horizontal layouts
        // overwrite it with the first child's height.
        int height = dpToPx(context, 120f);

        //Get the number of subview holders
        int count = getItemCount();
        //Get column or row
        int span = getSpanCount();
        // A row or column is counted at every index divisible by span. For example, vertical with
        // span 3 and 7 items adds at i = 0, 3 and 6, so at density 2 with a 50px child height the
        // total is 240 + 3 * 50 = 390px.
        for (int i = 0; i < count; i++) {
            measureItem(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), childSize);

            if (getOrientation() == RecyclerView.HORIZONTAL) {
                if (i % span == 0) {
                    width = width + childSize[0];
                }
                if (i == 0) {
                    height = childSize[1];
                }
            } else {
                if (i % span == 0) {
                    height = height + childSize[1];
                }
                if (i == 0) {
                    width = childSize[0];
                }
            }
        }
        //Determine the final size

        //If the exact value, the recycler width/height = the parent width/height passed through;
        // Otherwise use the recycler to accumulate the size of the child holder
        widthSize = widthMode == View.MeasureSpec.EXACTLY ? widthSize : width;
        heightSize = heightMode == View.MeasureSpec.EXACTLY ? heightSize : height;

        //Finally you need to call this method
        setMeasuredDimension(widthSize, heightSize);

        MethodTrace.exit(89462);
    }
}
