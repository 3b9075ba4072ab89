/*
 * Grid view that measures its height with an AT_MOST spec of Integer.MAX_VALUE >> 2 (536870911)
 * instead of the parent's spec. It therefore reports the full height of all its rows, while the
 * parent's width spec passes through unchanged.
 */
package com.mm.android.mobilecommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import diagnostics.MethodTrace;

public class ScrollGridView extends GridView {

    public ScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		MethodTrace.enter(61491);
        int mExpandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, mExpandSpec);
		MethodTrace.exit(61491);
    }

}
