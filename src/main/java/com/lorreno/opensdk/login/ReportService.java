/*
 * Periodically reports an active stream pull for one device channel and reports its end when
 * stopped. startReport saves the stream parameters and starts a Timer that calls
 * Login.reportPullStream at once and then every 10000 ms. stopReport cancels that timer and sends
 * reportStopPullStream from a new thread using the saved fields.
 */
package com.lorreno.opensdk.login;

import diagnostics.MethodTrace;

import com.lorreno.common.log.Logger;

import java.util.Timer;
import java.util.TimerTask;

public class ReportService {
    private int mChannelId;
    private String mDeviceId;
    /**
     * Static, so setClientId affects every instance. The timer task reads this field on each run,
     * so a change applies from the next report on.
     */
    private static String mClientId = "";
    private static final String tag = "LCSDK";
    private int mStreamMode;
    private Timer mTimer;
    private TimerTask mTask;

    public static void setClientId(String clientid) {
        mClientId = clientid;
    }

    public void startReport(final String deviceId, final int channelId, final int streamMode, final int streamType) {
        MethodTrace.enter(47354);
        mDeviceId = deviceId;
        mChannelId = channelId;
        mStreamMode = streamMode;
        mTimer = new Timer();
        mTask = new TimerTask() {
            @Override
            public void run() {
                MethodTrace.enter(47124);
                Logger.d(tag, "reportPullStream");
                Login.getInstance().reportPullStream(mClientId, deviceId, channelId, streamMode, streamType);
                MethodTrace.exit(47124);
            }
        };
        mTimer.schedule(mTask, 0, 10000);
        MethodTrace.exit(47354);
    }

    public void stopReport() {
        MethodTrace.enter(47355);
        Logger.d(tag, "stop Report");
        // If startReport was never called, or the report was already stopped, no stop report is
        // sent.
        if (mTimer == null && mTask == null) {
            MethodTrace.exit(47355);
            return;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTask != null) {
            mTask.cancel();
            mTask = null;
        }
        Logger.d(tag, "reportStopPullStream");
        // The stop report runs on a separate thread so the caller does not block on it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(47125);
                Login.getInstance().reportStopPullStream(mClientId, mDeviceId, mChannelId, mStreamMode);
                MethodTrace.exit(47125);
            }
        }).start();
        MethodTrace.exit(47355);
    }
}
