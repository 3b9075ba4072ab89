/*
 * Stands a stock horizontal seek bar upright by swapping width and height in sizing and measuring,
 * and by rotating the canvas before the parent draws. Touches are handled here, mapping the
 * finger's height to progress. Tracking starts on down, progress is reported while moving, and
 * tracking stops on up or cancel. The listener is kept in mListener so touch handling can unhook
 * it from the parent while it sets progress.
 */
package com.mm.android.mobilecommon.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * SeekBar standing upright: the bottom is the minimum, the top the maximum.
 */
public class VerticalSeekBar extends AppCompatSeekBar {
    private OnSeekBarChangeListener mListener;

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        mListener = listener;
        super.setOnSeekBarChangeListener(listener);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The parent lays its track out as if the view were lying down, so it gets the height as
        // width and the width as height; onMeasure swaps its result back the same way.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // Rotating by -90 degrees turns the parent's left end into the bottom. Shifting by the
        // height then brings the rotated drawing back inside the view.
        canvas.rotate(-90);
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // Re-running the swapped size pass makes the parent place the thumb again for the new
        // progress.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mListener != null) {
                    mListener.onStartTrackingTouch(this);
                }
                setProgressFromY(event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                setProgressFromY(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                setProgressFromY(event.getY());
                if (mListener != null) {
                    mListener.onStopTrackingTouch(this);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (mListener != null) {
                    mListener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return false;
        }
    }

    private void setProgressFromY(float y) {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (height <= 0) {
            return;
        }
        // With padding 0, height 200 and a touch at y=50, the fraction is 1 - 50/200 = 0.75, so a
        // max of 100 gives progress 75. Touches past either end clamp to 0 or 1.
        float fraction = 1f - (y - getPaddingTop()) / height;
        fraction = Math.max(0f, Math.min(1f, fraction));
        int oldProgress = getProgress();
        // The parent's listener is detached while progress is set, so the change is reported only
        // once, by the call below, and marked as coming from the user.
        super.setOnSeekBarChangeListener(null);
        setProgress(Math.round(fraction * getMax()));
        super.setOnSeekBarChangeListener(mListener);
        if (mListener != null && getProgress() != oldProgress) {
            mListener.onProgressChanged(this, getProgress(), true);
        }
    }
}
