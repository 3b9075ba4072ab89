/*
 * Wraps one androidx ViewDragHelper and forwards every call to it unchanged, so a parent layout
 * drives child drags through this object. The parent hands its intercept and touch events to
 * shouldInterceptTouchEvent and processTouchEvent. After settleCapturedViewAt or smoothSlideViewTo
 * returns true, continueSettling has to be called on each frame until it returns false, or the
 * child stops partway.
 */
package com.mm.android.mobilecommon.widget;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.customview.widget.ViewDragHelper;

/**
 * Drag helper of {@link CustomViewDragLayout}: drags and settles a child of the layout, driven by
 * the layout's touch events (a thin front over ViewDragHelper).
 */
public class CustomViewDragHelper {
    private final ViewDragHelper mHelper;

    private CustomViewDragHelper(ViewDragHelper helper) {
        mHelper = helper;
    }

    /**
     * The constructor is private, so create is the only way to build one. The Callback decides
     * which children may be captured and how far they move.
     */
    public static CustomViewDragHelper create(ViewGroup forParent, ViewDragHelper.Callback callback) {
        return new CustomViewDragHelper(ViewDragHelper.create(forParent, callback));
    }

    public boolean shouldInterceptTouchEvent(MotionEvent event) {
        return mHelper.shouldInterceptTouchEvent(event);
    }

    public void processTouchEvent(MotionEvent event) {
        mHelper.processTouchEvent(event);
    }

    public boolean settleCapturedViewAt(int finalLeft, int finalTop) {
        return mHelper.settleCapturedViewAt(finalLeft, finalTop);
    }

    public boolean smoothSlideViewTo(View child, int finalLeft, int finalTop) {
        return mHelper.smoothSlideViewTo(child, finalLeft, finalTop);
    }

    public boolean continueSettling(boolean deferCallbacks) {
        return mHelper.continueSettling(deferCallbacks);
    }
}
