/*
 * Double tap toggles the zoom of a PhotoViewAttacher. Below 2x it zooms to 2x around the tapped
 * point; at 2x or more, up to 3x after a pinch, it returns to the fitted 1x. It takes effect once
 * passed to setOnDoubleTapListener.
 */
package com.mm.android.mobilecommon.widget.photoview;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Double tap switches between two zoom steps: fitted (1x) and 2x around the tapped point.
 */
public class TwoTipDoubleTapListener implements GestureDetector.OnDoubleTapListener {
    private final PhotoViewAttacher mAttacher;

    public TwoTipDoubleTapListener(PhotoViewAttacher attacher) {
        mAttacher = attacher;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (mAttacher == null) {
            return false;
        }
        // E.g. at 1.5x a double tap gives 2x; at 2.5x it gives 1x with the pan cleared.
        if (mAttacher.getScale() < PhotoViewAttacher.MID_SCALE) {
            mAttacher.setScale(PhotoViewAttacher.MID_SCALE, e.getX(), e.getY());
        } else {
            mAttacher.setScale(PhotoViewAttacher.MIN_SCALE, e.getX(), e.getY());
        }
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }
}
