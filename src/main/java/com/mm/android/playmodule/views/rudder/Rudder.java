/*
 * The touch position drives both the drawing and the reports. onTouchEvent moves the knob
 * coordinates, clamped to two thirds of the pad radius, and invalidates so onDraw repaints the
 * knob there. Past a dead zone of a quarter radius, it turns the vector into an angle and maps it
 * to a direction with typeOf. It calls the listener only when that direction differs from
 * lastType. Up or cancel parks the knob at -1, which onDraw reads as the centre, and sends the
 * stop report at most once.
 */
package com.mm.android.playmodule.views.rudder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.mm.android.playmodule.dipatcher.PTZDispatcher;

/**
 * PTZ joystick: a round pad with a knob. Dragging the knob reports the direction (one of eight,
 * by the angle from the centre) each time it changes; letting go reports unknow, which stops
 * the movement.
 */
public class Rudder extends View {

    /** Told when the direction of the knob changes; angle in degrees, 0 = right, counter-clockwise. */
    public interface RudderListener {
        void onRudderChanged(int angle, PTZDispatcher.PtzOperationType type);
    }

    private final Paint padPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint knobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RudderListener listener;
    /**
     * -1 marks no touch, and onDraw then draws the knob at the centre.
     */
    private float knobX = -1;
    private float knobY = -1;
    /**
     * Last reported direction. Because it starts at unknow, the first direction out of the dead
     * zone is reported.
     */
    private PTZDispatcher.PtzOperationType lastType = PTZDispatcher.PtzOperationType.unknow;

    public Rudder(Context context) {
        this(context, null);
    }

    public Rudder(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Rudder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        padPaint.setColor(Color.argb(0x66, 0xff, 0xff, 0xff));
        knobPaint.setColor(Color.WHITE);
    }

    public void setRudderListener(RudderListener listener) {
        this.listener = listener;
    }

    private float radius() {
        // Half the shorter side, so the pad fits inside a view that is not square.
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = radius();
        canvas.drawCircle(cx, cy, r, padPaint);
        float kx = knobX < 0 ? cx : knobX;
        float ky = knobY < 0 ? cy : knobY;
        // A knob radius of r/3 plus the 2r/3 clamp keeps the knob's edge at most on the pad's
        // edge.
        canvas.drawCircle(kx, ky, r / 3f, knobPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getX() - cx;
                // y is flipped so that up is positive and atan2 gives counter-clockwise angles, as
                // the listener expects.
                float dy = cy - event.getY();
                double distance = Math.hypot(dx, dy);
                float max = radius() * 2f / 3f;
                // The knob stays inside the pad.
                float scale = distance > max ? (float) (max / distance) : 1f;
                knobX = cx + dx * scale;
                knobY = cy - dy * scale;
                invalidate();
                // A touch near the centre gives no direction yet.
                if (distance < radius() / 4f) {
                    return true;
                }
                // atan2 gives -180 to 180 degrees; adding 360 and taking the remainder maps this
                // to 0..359. For example, -90 (straight down) becomes 270.
                int angle = (int) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
                PTZDispatcher.PtzOperationType type = typeOf(angle);
                if (type != lastType) {
                    lastType = type;
                    if (listener != null) {
                        listener.onRudderChanged(angle, type);
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                knobX = -1;
                knobY = -1;
                invalidate();
                // Stop is sent only after a direction was sent, so a tap inside the dead zone
                // reports nothing.
                if (lastType != PTZDispatcher.PtzOperationType.unknow) {
                    lastType = PTZDispatcher.PtzOperationType.unknow;
                    if (listener != null) {
                        listener.onRudderChanged(0, PTZDispatcher.PtzOperationType.unknow);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Eight sectors of 45 degrees, centred on right, up-right, up, and so on. */
    static PTZDispatcher.PtzOperationType typeOf(int angle) {
        // Adding 22 shifts the sector edges by about half a sector, so 338 to 359 wraps into
        // sector 0 with 0 to 22 as right. For example, 60 gives 82/45 = 1 (rightUp) and 337 gives
        // 359/45 = 7 (rightDown).
        int sector = ((angle + 22) % 360) / 45;
        switch (sector) {
            case 0:
                return PTZDispatcher.PtzOperationType.right;
            case 1:
                return PTZDispatcher.PtzOperationType.rightUp;
            case 2:
                return PTZDispatcher.PtzOperationType.up;
            case 3:
                return PTZDispatcher.PtzOperationType.leftUp;
            case 4:
                return PTZDispatcher.PtzOperationType.left;
            case 5:
                return PTZDispatcher.PtzOperationType.leftDown;
            case 6:
                return PTZDispatcher.PtzOperationType.down;
            default:
                return PTZDispatcher.PtzOperationType.rightDown;
        }
    }
}
