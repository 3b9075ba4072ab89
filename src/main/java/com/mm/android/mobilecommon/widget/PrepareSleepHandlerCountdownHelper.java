/*
 * A Handler on the main looper sends itself one message per second. Each tick shows
 * mCountdownTime, decrements it and schedules the next tick; the tick that finds zero calls
 * stopPlay and schedules nothing more. start resets the count from mInitialTime. Clearing the
 * handler's messages halts the countdown where it is.
 */
package com.mm.android.mobilecommon.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Countdown before the player goes to sleep: shows the seconds left ("Ns") once per second and,
 * at zero, asks the listener to stop playing.
 */
public class PrepareSleepHandlerCountdownHelper {
    private static final int MSG_CODE = 0;

    public interface OnSimpleHandlerCountdownHelperListener {
        void stopPlay();
    }

    private final Handler mHandler;
    private final TextView mTextView;
    private int mCountdownTime;
    private final int mInitialTime;
    private OnSimpleHandlerCountdownHelperListener mHelperListener;

    public PrepareSleepHandlerCountdownHelper(Context context, int time, TextView textView) {
        mCountdownTime = time;
        mInitialTime = time;
        mTextView = textView;
        // The main looper keeps the TextView updates on the UI thread; the fallback covers a
        // context whose getMainLooper returns null.
        mHandler = new Handler(context.getMainLooper() != null ? context.getMainLooper() : Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (msg.what != MSG_CODE) {
                    return;
                }
                // With time 3 the text reads 3s, 2s and 1s a second apart, and stopPlay runs one
                // second after 1s. "0s" is never shown. With time 0 or less, stopPlay runs on the
                // first tick after start.
                if (mCountdownTime > 0) {
                    mTextView.setText(mCountdownTime + "s");
                    mCountdownTime--;
                    sendEmptyMessageDelayed(MSG_CODE, 1000);
                } else if (mHelperListener != null) {
                    mHelperListener.stopPlay();
                }
            }
        };
    }

    public void setHelperListener(OnSimpleHandlerCountdownHelperListener listener) {
        mHelperListener = listener;
    }

    public void start() {
        // Removing queued ticks first keeps a restart from running two chains that tick twice per
        // second.
        mHandler.removeMessages(MSG_CODE);
        mCountdownTime = mInitialTime;
        mHandler.sendEmptyMessage(MSG_CODE);
    }

    public void stop() {
        // Clears every message and callback of this handler, so a later start begins again from
        // mInitialTime.
        mHandler.removeCallbacksAndMessages(null);
    }

    /** Drops the pending ticks. */
    public void removeCallbacksAndMessages() {
        mHandler.removeCallbacksAndMessages(null);
    }
}
