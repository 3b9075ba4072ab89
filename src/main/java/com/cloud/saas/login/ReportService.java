/*
 * Keeps a stream's pull report going: startReport has Login.reportPullStream run right away and
 * every 10 seconds on this instance's Timer, and stopReport cancels it and sends one stop report
 * from a new thread. The stop report uses the device, channel and stream mode saved by
 * startReport. The client id is static, so every instance reports with the value last passed to
 * setClientId.
 */
package com.cloud.saas.login;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.utils.LogHelper;

import java.util.Timer;
import java.util.TimerTask;

public class ReportService {
    private static final String tag = "LCSDK";

    private TimerTask mTask;
    private Timer mTimer;
    private static String mClientId = "";

    private String mDeviceId;
    private int mChannelId;
    private int mStreamMode;

    public void startReport(final String deviceId, final int channelId, final int streamMode, final int streamType) {
        MethodTrace.enter(44827);
        mDeviceId = deviceId;
        mChannelId = channelId;
        mStreamMode = streamMode;
        // Restarting replaces the earlier schedule, so one instance never runs two timers.
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new Timer();
        mTask = new TimerTask() {
            @Override
            public void run() {
                MethodTrace.enter(45156);
                LogHelper.d(tag, "reportPullStream", null);
                Login.getInstance().reportPullStream(mClientId, deviceId, channelId, streamMode, streamType);
                MethodTrace.exit(45156);
            }
        };
        mTimer.schedule(mTask, 0, 10000);
        MethodTrace.exit(44827);
    }

    public void stopReport() {
        MethodTrace.enter(44828);
        LogHelper.d(tag, "stop Report", null);
        // Nothing is scheduled, so no stop report is sent; a second stopReport call therefore does
        // nothing.
        if(mTimer == null && mTask == null){
            MethodTrace.exit(44828);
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
        LogHelper.d(tag, "reportStopPullStream", null);
        new Thread(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(45217);
                Login.getInstance().reportStopPullStream(mClientId, mDeviceId, mChannelId, mStreamMode);
                MethodTrace.exit(45217);
            }
        }).start();
        MethodTrace.exit(44828);
    }

    public static void setClientId(String clientId) {
        mClientId = clientId;
    }
}
