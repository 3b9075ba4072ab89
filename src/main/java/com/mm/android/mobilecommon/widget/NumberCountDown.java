/*
 * A TextView that counts a number down, showing each value followed by an optional unit taken from
 * the layout attribute. startCountDown sets a deadline totalSeconds from now and posts a first
 * message. Each handled message decrements the value, updates the text, reports onTick, and
 * reposts itself about one interval later. When the deadline has passed and the value is 1 or
 * less, onFinish runs. cancel stops the loop with a flag and by removing queued messages, and
 * setCountValue only stores values for a later startCountDown().
 */
package com.mm.android.mobilecommon.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.R;

public class NumberCountDown extends TextView {

    private static final int MSG = 1;
    private boolean mCancelled = false;
    private long mStopTimeInFuture;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the view, so every
     * tick and text update runs on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            MethodTrace.enter(60502);
            try {
                synchronized (NumberCountDown.this) {
                    // cancel() removes queued messages, but a message already being dispatched
                    // still arrives here. The flag, read under the same lock, stops it from
                    // rescheduling.
                    if (mCancelled) {
                        return;
                    }

                    final long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();

                    // Both conditions are needed to finish. If the deadline passes while the value
                    // is still above 1, the else branch runs with millisLeft <= 0, delay clamps to
                    // 0, and the remaining values count down back to back.
                    if (millisLeft <= 0 && countDownStartValue <= 1) {
                        if (null != callback) {
                            callback.onFinish();
                        }
                    } else {
                        long lastTickStart = SystemClock.elapsedRealtime();
                        onTickUpdate(millisLeft);

                        // take into account user's onTick taking time to execute
                        long delay = SystemClock.elapsedRealtime() - lastTickStart;

                        // Near the deadline, wait only the remaining time minus the tick's own
                        // cost. For example, 300 ms left and a 5 ms tick gives 295 ms, and a
                        // negative result becomes 0.
                        if (millisLeft < interval) {
                            delay = millisLeft - delay;
                            if (delay < 0) {
                                delay = 0;
                            }
                        } else {
                            // For example, interval 1000 and a 1200 ms tick give -200, and the
                            // loop raises it to 800, skipping a slot instead of posting late.
                            // interval must be positive for this loop to end.
                            delay = interval - delay;

                            // special case: user's onTick took more than interval to
                            // complete, skip to next interval
                            while (delay < 0) delay += interval;
                        }

                        sendMessageDelayed(obtainMessage(MSG), delay);
                    }
                }
            } finally {
                MethodTrace.exit(60502);
            }
        }
    };
    private countDownCallback callback;
    private int totalSeconds;
    private int interval;
    private int countDownStartValue;
    private String unit = "";

    public NumberCountDown(Context context) {
        super(context, null);
        MethodTrace.enter(61751);
        init(context, null);
        MethodTrace.exit(61751);
    }

    public NumberCountDown(Context context, AttributeSet attrs) {
        super(context, attrs);
        MethodTrace.enter(61752);
        init(context, attrs);
        MethodTrace.exit(61752);
    }

    public NumberCountDown(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MethodTrace.enter(61753);
        init(context, attrs);
        MethodTrace.exit(61753);
    }

    private void init(Context context, AttributeSet attrs) {
        MethodTrace.enter(61754);
        TypedArray ty = context.obtainStyledAttributes(attrs, R.styleable.NumberCountDown);
        String unitValue = ty.getString(R.styleable.NumberCountDown_unit);
        // keep the empty default when no unit attribute is set
        unit = unitValue == null ? "" : unitValue;
        ty.recycle();
        MethodTrace.exit(61754);
    }

    private void onTickUpdate(long millisLeft) {
        MethodTrace.enter(61756);
        countDownStartValue--;
        String str = countDownStartValue + unit;
        setText(str);
        if (null != callback) {
            callback.onTick(millisLeft, countDownStartValue);
        }
        MethodTrace.exit(61756);
    }

    public synchronized void cancel() {
        MethodTrace.enter(61758);
        mCancelled = true;
        mHandler.removeMessages(MSG);
        MethodTrace.exit(61758);
    }

    public void setCallback(countDownCallback callback) {
        this.callback = callback;
    }

    /**
     * Nothing is shown or scheduled here; the values take effect on the next startCountDown().
     */
    public void setCountValue(int totalSeconds, int interval, int countDownStartValue) {
        this.totalSeconds = totalSeconds;
        this.interval = interval;
        this.countDownStartValue = countDownStartValue;
    }

    public void startCountDown(int totalSeconds, int interval, int countDownStartValue) {
        MethodTrace.enter(61755);
        // The start value is shown first, because every tick shows the value after decrementing
        // it.
        String str = countDownStartValue + unit;
        setText(str);
        this.totalSeconds = totalSeconds;
        this.interval = interval;
        this.countDownStartValue = countDownStartValue;
        startCountDown();
        MethodTrace.exit(61755);
    }

    public synchronized void startCountDown() {
        MethodTrace.enter(61757);
        // Dropping any pending tick first means a restart never leaves two loops running. The flag
        // is then cleared for the new run.
        cancel();
        mCancelled = false;
        // A zero or negative duration reports onFinish at once without any tick.
        if (totalSeconds <= 0) {
            if (null != callback) {
                callback.onFinish();
            }
            MethodTrace.exit(61757);
            return;
        }

        // totalSeconds * 1000 is computed in int before being added to the long, so it wraps for
        // totalSeconds above 2,147,483.
        mStopTimeInFuture = SystemClock.elapsedRealtime() + totalSeconds * 1000;

        // The first message has no delay, so the first decrement comes on the next loop pass
        // rather than one interval later.
        mHandler.sendMessage(mHandler.obtainMessage(MSG));
        MethodTrace.exit(61757);
    }


    public interface countDownCallback {

        void onTick(long millisUntilFinished, int currentSeconds);

        void onFinish();
    }
}
