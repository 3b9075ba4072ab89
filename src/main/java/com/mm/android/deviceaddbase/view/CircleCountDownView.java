package com.mm.android.deviceaddbase.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round countdown shown while the app waits for a device (pairing, network configuration, login):
 * a ring whose arc shrinks each second and the remaining seconds in its centre. The listener is
 * told when counting starts and when it reaches zero; by default the view then resets itself to
 * the full time (setNeedResetAfterEnd(false) keeps it at zero).
 */
public class CircleCountDownView extends View {

    public interface CountDownListener {
        default void onCountDownStart() {
        }

        /** The time ran out: the listener's timeout reaction runs (the screens name it differently). */
        default void onCountDownFinished() {
            cancelConfigure();
            showConnectError();
        }

        /** Time-out reaction of the network-confirmation step (gives the configuration up). */
        default void cancelConfigure() {
        }

        /** Time-out reaction of the gateway Wi-Fi step (shows the connection error). */
        default void showConnectError() {
        }

        /** The device reported success before the time ran out. */
        default void onConnectSuccess() {
        }
    }

    private static final int DEFAULT_TIME = 60;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private int countdownTime = DEFAULT_TIME;
    private int remaining = DEFAULT_TIME;
    private boolean running;
    private boolean needResetAfterEnd = true;
    private CountDownListener listener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            remaining--;
            invalidate();
            if (remaining <= 0) {
                running = false;
                if (needResetAfterEnd) {
                    remaining = countdownTime;
                    invalidate();
                }
                if (listener != null) {
                    listener.onCountDownFinished();
                }
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public CircleCountDownView(Context context) {
        this(context, null);
    }

    public CircleCountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * density);
        ringPaint.setColor(Color.LTGRAY);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(4 * density);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.rgb(0x1C, 0x8A, 0xF7));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(20 * density);
        textPaint.setColor(Color.DKGRAY);
    }

    /** Seconds to count down from; also resets the remaining time while not running. */
    public void setCountdownTime(int seconds) {
        countdownTime = Math.max(1, seconds);
        if (!running) {
            remaining = countdownTime;
            invalidate();
        }
    }

    public int getRemainingTime() {
        return remaining;
    }

    public void setCountDownListener(CountDownListener listener) {
        this.listener = listener;
    }

    public void setNeedResetAfterEnd(boolean needResetAfterEnd) {
        this.needResetAfterEnd = needResetAfterEnd;
    }

    public boolean isRunning() {
        return running;
    }

    /** Starts counting from the full time; a running countdown starts over. */
    public void startCountDown() {
        handler.removeCallbacks(tick);
        remaining = countdownTime;
        running = true;
        invalidate();
        if (listener != null) {
            listener.onCountDownStart();
        }
        handler.postDelayed(tick, 1000);
    }

    /** Stops counting where it is, without telling the listener. */
    public void stopCountDown() {
        running = false;
        handler.removeCallbacks(tick);
    }

    /** Stops and shows the full time again. */
    public void reset() {
        stopCountDown();
        remaining = countdownTime;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = ringPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f + stroke;
        float top = (getHeight() - size) / 2f + stroke;
        arcRect.set(left, top, left + size - 2 * stroke, top + size - 2 * stroke);
        canvas.drawOval(arcRect, ringPaint);
        float sweep = 360f * remaining / countdownTime;
        canvas.drawArc(arcRect, -90f, sweep, false, arcPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = arcRect.centerY() - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(remaining + "s", arcRect.centerX(), baseline, textPaint);
    }
}
