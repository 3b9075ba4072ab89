/*
 * Shows the image through two matrices. A base matrix fits and centres the drawable in the view,
 * and a supplementary matrix holds the user's zoom and pan. apply combines them, base first, into
 * the image matrix. Every touch goes to the scale detector and then to the gesture detector. A
 * pinch scales the supplementary matrix around its focus, clamped to 1x..3x, and a scroll pans
 * only while zoomed. update rebuilds the base and clears the zoom.
 */
package com.mm.android.mobilecommon.widget.photoview;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Makes an ImageView zoomable: pinch to zoom (1x to 3x), drag while zoomed, and a double-tap
 * listener (e.g. TwoTipDoubleTapListener) for zooming by double tap.
 */
public class PhotoViewAttacher implements View.OnTouchListener {
    public static final float MIN_SCALE = 1f;
    public static final float MID_SCALE = 2f;
    public static final float MAX_SCALE = 3f;

    private final ImageView mImageView;
    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mSuppMatrix = new Matrix();
    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleDetector;

    public PhotoViewAttacher(ImageView imageView) {
        mImageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        mGestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // At the fitted scale a scroll is not consumed, so parent views can still use the
                // drag.
                if (getScale() > MIN_SCALE) {
                    mSuppMatrix.postTranslate(-distanceX, -distanceY);
                    apply();
                    return true;
                }
                return false;
            }
        });
        mScaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamped before scaling, e.g. at 2.5x with a pinch factor of 1.5: 3.75 clamps to
                // 3, and the applied factor is 3 / 2.5 = 1.2.
                float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, getScale() * detector.getScaleFactor()));
                float factor = target / getScale();
                mSuppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
    }

    public void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener listener) {
        mGestureDetector.setOnDoubleTapListener(listener);
    }

    /** Current zoom (1 = fitted). */
    public float getScale() {
        // Only scales and translations are posted to the supplementary matrix, so its MSCALE_X is
        // the zoom relative to the fitted picture.
        float[] values = new float[9];
        mSuppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Zooms to scale around the given point of the view. */
    public void setScale(float scale, float focusX, float focusY) {
        float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale));
        // Resetting rather than scaling to 1 also drops any pan, so going back to 1x re-centres
        // the picture.
        if (target == MIN_SCALE) {
            mSuppMatrix.reset();
        } else {
            float factor = target / getScale();
            mSuppMatrix.postScale(factor, factor, focusX, focusY);
        }
        apply();
    }

    /** Fits the picture into the view again (after a new picture was set). */
    public void update() {
        mBaseMatrix.reset();
        Drawable drawable = mImageView.getDrawable();
        int vw = mImageView.getWidth();
        int vh = mImageView.getHeight();
        // Without a drawable, a laid-out view or a positive intrinsic size, the base stays
        // identity.
        if (drawable != null && vw > 0 && vh > 0 && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            float dw = drawable.getIntrinsicWidth();
            float dh = drawable.getIntrinsicHeight();
            // E.g. view 1080x1920, drawable 2000x1000: fit = min(0.54, 1.92) = 0.54, giving
            // 1080x540, moved down by (1920 - 540) / 2 = 690.
            float fit = Math.min(vw / dw, vh / dh);
            mBaseMatrix.postScale(fit, fit);
            mBaseMatrix.postTranslate((vw - dw * fit) / 2f, (vh - dh * fit) / 2f);
        }
        mSuppMatrix.reset();
        apply();
    }

    private void apply() {
        // Copied so the base stays unchanged. Post-concatenating puts the zoom and pan in view
        // coordinates, which are the coordinates the detectors report.
        Matrix matrix = new Matrix(mBaseMatrix);
        matrix.postConcat(mSuppMatrix);
        mImageView.setImageMatrix(matrix);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean handled = mScaleDetector.onTouchEvent(event);
        // The compound assignment always evaluates the right side, so the gesture detector sees
        // every event, including ones the scale detector handled.
        handled |= mGestureDetector.onTouchEvent(event);
        // While zoomed, the parent (for example a pager) is asked not to take the drag, so the
        // drag pans the picture instead.
        if (getScale() > MIN_SCALE && v.getParent() != null) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || getScale() > MIN_SCALE;
    }
}
