/*
 * Draws a two-state switch from the view's own size and turns taps into requests. A tap with a
 * listener set only calls toggleToOn or toggleToOff, and the look stays as it is until someone
 * calls setOpened. The flag mOpened is read by both the click handler and onDraw, so setOpened
 * invalidates to redraw.
 */
package com.mm.android.mobilecommon.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch drawn as a rounded track with a round knob. A tap asks the listener to turn it on
 * or off; the state itself changes only through setOpened (the listener decides).
 */
public class SwitchButton extends View implements View.OnClickListener {

    public interface OnStateChangedListener {
        void toggleToOn(SwitchButton view);

        void toggleToOff(SwitchButton view);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mOpened;
    private OnStateChangedListener mListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setOpened(boolean opened) {
        mOpened = opened;
        invalidate();
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        // With no listener, the switch acts as a plain toggle that changes its own state.
        if (mListener == null) {
            setOpened(!mOpened);
        } else if (mOpened) {
            mListener.toggleToOff(this);
        } else {
            mListener.toggleToOn(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = getHeight();
        float w = getWidth();
        mPaint.setColor(mOpened ? 0xFF3A7BF6 : Color.LTGRAY);
        canvas.drawRoundRect(new RectF(0, 0, w, h), h / 2, h / 2, mPaint);
        mPaint.setColor(Color.WHITE);
        // The knob radius is 2 px short of half the height, leaving a thin rim of track around it.
        // Its centre sits half a height in from the left or right edge: a 100x40 view puts it at
        // x=20 when off and x=80 when on, radius 18.
        float r = h / 2 - 2;
        canvas.drawCircle(mOpened ? w - h / 2 : h / 2, h / 2, r, mPaint);
    }
}
