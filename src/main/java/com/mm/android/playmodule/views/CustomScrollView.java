/*
 * A ScrollView that intercepts child touch gestures only after scrolling is switched on. The
 * fading edge is removed at construction.
 */
package com.mm.android.playmodule.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import diagnostics.MethodTrace;

public class CustomScrollView extends ScrollView {
    /**
     * Starts false, so until setScrollEnable(true) is called, child views receive every gesture.
     */
    private boolean scrollEnable = false;

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        MethodTrace.B(7425);
        setFadingEdgeLength(0);
        MethodTrace.F(7425);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        MethodTrace.B(7426);
        // super runs first even when scrolling is off, so ScrollView still tracks the gesture; the
        // flag only decides whether interception is reported.
        boolean ret = super.onInterceptTouchEvent(ev) && scrollEnable;
        MethodTrace.F(7426);
        return ret;
    }

    public void setScrollEnable(boolean scrollEnable) {
        this.scrollEnable = scrollEnable;
    }
}
