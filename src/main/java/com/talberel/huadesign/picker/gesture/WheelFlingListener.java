/*
 * Forwards only the vertical fling velocity to WheelView.fling and ignores the horizontal velocity
 * and both events. It returns true so the detector treats the fling as consumed.
 */
package com.talberel.huadesign.picker.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.talberel.huadesign.picker.wheelview.view.WheelView;

import diagnostics.MethodTrace;

public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {
    private final WheelView view;

    public WheelFlingListener(WheelView view) {
        this.view = view;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        MethodTrace.B(14138);
        this.view.fling(velocityY);
        MethodTrace.F(14138);
        return true;
    }
}
