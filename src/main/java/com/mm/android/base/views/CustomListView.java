/*
 * A ListView whose measured height is the sum of all its rows, so it does not limit itself to a
 * bounded height and scroll within it.
 */
package com.mm.android.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import diagnostics.MethodTrace;

public class CustomListView extends ListView {

    public CustomListView(Context context) {
        super(context);
    }

    public CustomListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            MethodTrace.enter(986);
            // Integer.MAX_VALUE >> 2 fits the 30-bit size field of a MeasureSpec; under AT_MOST,
            // ListView adds up every row's height. The width spec is passed through unchanged.
            int measureSpec = MeasureSpec.makeMeasureSpec( Integer.MAX_VALUE >> 2 , MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, measureSpec);


        MethodTrace.exit(986);
        }
}
