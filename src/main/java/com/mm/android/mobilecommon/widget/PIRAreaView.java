package com.mm.android.mobilecommon.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.MotionEvent;
import android.view.View;

/**
 * PIR detection area: a fan of rings (one per state) seen from the camera at the bottom centre.
 * A tap switches the ring under the finger on or off and reports the states; when the tapped ring
 * lies beyond the current detection range (setMotionAreaRadius, in percent) the listener is told
 * that the range must grow.
 */
public class PIRAreaView extends View {

    public interface MotionAreaRingListener {
        void onMotionAreaRingChangeResult(SparseBooleanArray ringStates, boolean isRangeRings);
    }

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SparseBooleanArray mStates = new SparseBooleanArray();
    private int mRadiusPercent = 100;
    private int mMotionRadiusPercent = 100;
    private MotionAreaRingListener mListener;

    public PIRAreaView(Context context) {
        this(context, null);
    }

    public PIRAreaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(Color.GRAY);
        mLinePaint.setStrokeWidth(2);
    }

    public void setListener(MotionAreaRingListener listener) {
        mListener = listener;
    }

    public void setStates(SparseBooleanArray states) {
        mStates = states != null ? states.clone() : new SparseBooleanArray();
        invalidate();
    }

    public SparseBooleanArray getStates() {
        return mStates.clone();
    }

    /** Range of the area, in percent of the full radius. */
    public void setRadius(int percent) {
        mRadiusPercent = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    /** Detection range, in percent of the full radius. */
    public void setMotionAreaRadius(int percent) {
        mMotionRadiusPercent = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    private float fullRadius() {
        return Math.min(getWidth() / 2f, getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = mStates.size();
        if (count == 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight();
        float full = fullRadius();
        float range = full * Math.min(mRadiusPercent, mMotionRadiusPercent) / 100f;
        for (int i = count - 1; i >= 0; i--) {
            float r = full * (i + 1) / count;
            boolean on = mStates.valueAt(i);
            mRingPaint.setColor(on ? (r <= range + 0.5f ? 0x993A7BF6 : 0x553A7BF6) : 0x22888888);
            RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
            canvas.drawArc(oval, 180, 180, true, mRingPaint);
            canvas.drawArc(oval, 180, 180, true, mLinePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP || mStates.size() == 0) {
            return true;
        }
        float dx = event.getX() - getWidth() / 2f;
        float dy = event.getY() - getHeight();
        double distance = Math.sqrt(dx * dx + dy * dy);
        float full = fullRadius();
        if (full <= 0 || distance > full) {
            return true;
        }
        int count = mStates.size();
        int ring = Math.min(count - 1, (int) (distance / (full / count)));
        int key = mStates.keyAt(ring);
        mStates.put(key, !mStates.get(key));
        boolean beyondRange = distance > full * mMotionRadiusPercent / 100f;
        invalidate();
        if (mListener != null) {
            mListener.onMotionAreaRingChangeResult(mStates.clone(), beyondRange);
        }
        return true;
    }
}
