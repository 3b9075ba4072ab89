/*
 * A horizontal scroll view without fading edges that takes touches away from its children only
 * once scrolling is enabled, which it is not by default.
 */
package com.mm.android.playmodule.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import diagnostics.MethodTrace;

public class CustomHScrollView extends HorizontalScrollView {

    private boolean scrollEnabled = false;

    public CustomHScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        MethodTrace.begin(21211);
        setFadingEdgeLength(0);
        MethodTrace.end(21211);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        MethodTrace.begin(21212);
        // Children keep the gesture unless the flag is set and the base class also wants to
        // intercept.
        boolean result = super.onInterceptTouchEvent(ev) && scrollEnabled;
        MethodTrace.end(21212);
        return result;
    }

    public void setScrollEnable(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }
}
