/*
 * Counts down once per second on a Handler, showing the remaining seconds as "Ns" in a TextView
 * and calling the listener at zero. start and reStart post the first tick at once. Each tick
 * decrements the count and, while it stays positive, posts the next tick after 1000 ms. stop
 * removes every pending tick.
 */
package com.mm.android.mobilecommon.widget;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import androidx.annotation.NonNull;

import diagnostics.MethodTrace;

public class SimpleHandlerCountdownHelper {

    private final int MSG_CODE = 0;
    private Handler mHandler;
    private int mCountdownTime;
    private TextView mTextView;
    /**
     * Null until the first tick is handled, then RUNNING or TRY_AGAIN.
     */
    private String mStatus;

    public static final String RUNNING = "running";
    public static final String TRY_AGAIN = "try_again";

    public SimpleHandlerCountdownHelper(int time, TextView textView) {
		MethodTrace.enter(61764);
        this.mCountdownTime = time;
        this.mTextView = textView;
        // Handler() uses the Looper of the constructing thread, so the helper must be built on a
        // thread that has one.
        this.mHandler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
				MethodTrace.enter(60527);
                if (msg.what == MSG_CODE) {
                    // The count drops before it is shown. With time 3, ticks show "2s" and then
                    // "1s", and the third tick reaches 0 and calls tryAgain, leaving the text at
                    // "1s".
                    mCountdownTime--;
                    if (mCountdownTime > 0) {
                        mStatus = RUNNING;
                        mHandler.sendEmptyMessageDelayed(MSG_CODE, 1000);
                        mTextView.setText(mCountdownTime + "s");
                    } else {
                        mStatus = TRY_AGAIN;
                        if (null != mHelperListener) {
                            mHelperListener.tryAgain();
                        }
                    }
                }
				MethodTrace.exit(60527);
            }
        };
		MethodTrace.exit(61764);
    }

    public String getStatus() {
        return mStatus;
    }

    public void start() {
		MethodTrace.enter(61765);
        mHandler.sendEmptyMessage(MSG_CODE);
		MethodTrace.exit(61765);
    }

    public void reStart(int time) {
		MethodTrace.enter(61766);
        this.mCountdownTime = time;
        mHandler.sendEmptyMessage(MSG_CODE);
		MethodTrace.exit(61766);
    }

    public void stop() {
		MethodTrace.enter(61767);
        mHandler.removeCallbacksAndMessages(null);
		MethodTrace.exit(61767);
    }

    private OnSimpleHandlerCountdownHelperListener mHelperListener;

    public void setHelperListener(OnSimpleHandlerCountdownHelperListener helperListener) {
        this.mHelperListener = helperListener;
    }

    public interface OnSimpleHandlerCountdownHelperListener {
        void tryAgain();
    }
}
