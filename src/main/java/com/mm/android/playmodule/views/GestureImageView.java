/*
 * Tap, drag and pinch all arrive through onTouchEvent, which hands every event to the scale
 * detector and then to the gesture detector. Both detectors edit one shared Matrix and the running
 * scale. resetMatrix rebuilds that matrix as a centred fit and sets scale back to 1, and it runs
 * whenever the bitmap or the move mode changes. Dragging acts only once the picture is zoomed past
 * 1x, so the fitted picture cannot be pushed off the view.
 */
package com.mm.android.playmodule.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Picture view of the picture playback: shows a bitmap, reports a tap to its listener and, while
 * moving is enabled, lets the picture be dragged and pinch-zoomed (1x to 4x).
 */
public class GestureImageView extends ImageView {

    public interface OnGestureClickListener {
        void onClick(View view);
    }

    /**
     * Upper zoom bound. onScale clamps the product of scale and the pinch factor into the range 1
     * to MAX_SCALE.
     */
    private static final float MAX_SCALE = 4f;

    private OnGestureClickListener listener;
    private boolean moveEnabled;
    private final Matrix matrix = new Matrix();
    /**
     * Zoom relative to the fitted picture, kept in step with the scale part of matrix; 1 means
     * fitted.
     */
    private float scale = 1f;
    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleDetector;

    public GestureImageView(Context context) {
        super(context);
        init(context);
    }

    public GestureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GestureImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event is what makes GestureDetector go on to deliver the tap
                // and scroll callbacks of the gesture.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (listener != null) {
                    listener.onClick(GestureImageView.this);
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (moveEnabled && scale > 1f) {
                    // distanceX and distanceY are the old position minus the new one, so they are
                    // negated to move the picture with the finger.
                    matrix.postTranslate(-distanceX, -distanceY);
                    setImageMatrix(matrix);
                }
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!moveEnabled) {
                    return false;
                }
                float factor = detector.getScaleFactor();
                // Clamp first, then derive the factor actually applied. For example, at scale 3.5
                // a pinch factor of 1.5 gives 5.25, which is clamped to 4, so the matrix is scaled
                // by 4/3.5 ≈ 1.14 and scale and matrix stay in step.
                float next = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
                factor = next / scale;
                scale = next;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    public void setOnGestureClickListener(OnGestureClickListener listener) {
        this.listener = listener;
    }

    /** Shows the bitmap (null clears the view) at its fitted size. */
    public void setBitmap(Bitmap bitmap) {
        setImageBitmap(bitmap);
        resetMatrix();
    }

    public void enableMove() {
        moveEnabled = true;
        setScaleType(ScaleType.MATRIX);
        resetMatrix();
    }

    /** Moving off: the picture goes back to its fitted size. */
    public void disableMove() {
        moveEnabled = false;
        resetMatrix();
        setScaleType(ScaleType.FIT_CENTER);
    }

    private void resetMatrix() {
        scale = 1f;
        matrix.reset();
        Drawable drawable = getDrawable();
        // The content area excludes padding. Before layout, width and height are 0, the size check
        // fails and the matrix stays identity.
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0
                && w > 0 && h > 0) {
            matrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
        }
        // The matrix is only applied in MATRIX mode. disableMove resets before switching to
        // FIT_CENTER, so the fitted matrix is still pushed once.
        if (getScaleType() == ScaleType.MATRIX) {
            setImageMatrix(matrix);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees each event first, then the gesture detector. Returning true
        // keeps the rest of the gesture coming to this view.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }
}
