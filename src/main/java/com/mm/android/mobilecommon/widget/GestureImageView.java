/*
 * Extends PhotoView with a single-tap hook: setOnGestureClickListener stores the listener and
 * installs a double-tap listener whose confirmed single tap calls it with this view.
 */
package com.mm.android.mobilecommon.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;

import com.mm.android.mobilecommon.widget.photoview.PhotoView;

/**
 * Picture that can be zoomed and dragged; a single tap is reported to the OnGestureClickListener
 * with this view.
 */
public class GestureImageView extends PhotoView {

    public interface OnGestureClickListener {
        void onClick(View view);
    }

    private OnGestureClickListener mListener;

    public GestureImageView(Context context) {
        super(context);
    }

    public GestureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBitmap(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }

    public void setOnGestureClickListener(OnGestureClickListener listener) {
        mListener = listener;
        setOnDoubleTapListener(new android.view.GestureDetector.OnDoubleTapListener() {
            @Override
            public boolean onSingleTapConfirmed(android.view.MotionEvent e) {
                // A null listener can be passed; single taps are then still consumed but report
                // nothing.
                if (mListener != null) {
                    mListener.onClick(GestureImageView.this);
                }
                // Returning true marks the confirmed single tap as handled.
                return true;
            }

            @Override
            public boolean onDoubleTap(android.view.MotionEvent e) {
                // Both double-tap callbacks return false, so this listener leaves double taps
                // unhandled.
                return false;
            }

            @Override
            public boolean onDoubleTapEvent(android.view.MotionEvent e) {
                return false;
            }
        });
    }
}
