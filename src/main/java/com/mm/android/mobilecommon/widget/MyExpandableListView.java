/*
 * An ExpandableListView that, when its layout height is wrap_content, measures against a very
 * large AT_MOST height. The list then sizes itself to all of its rows instead of a scrolling
 * viewport.
 */
package com.mm.android.mobilecommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import diagnostics.MethodTrace;

public class MyExpandableListView extends ExpandableListView {
    public MyExpandableListView(Context context) {
        super(context);
    }

    public MyExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        MethodTrace.enter(62180);
        int heightSpec = heightMeasureSpec;
        // Only wrap_content is rewritten, and a fixed or match_parent height keeps the parent's
        // spec. getLayoutParams() must already be set when measuring.
        if (getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT)
            heightSpec = View.MeasureSpec.makeMeasureSpec(536870911, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightSpec);
        MethodTrace.exit(62180);
    }
}
