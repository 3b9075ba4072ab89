/*
 * Relays playback events from the stream-player event base class to the listener held by a
 * PlayWindowManager. Every override first runs the superclass handler and then, except for the
 * stream-callback event, calls the matching method on manager.getListener(). Most events are
 * passed through with their arguments untouched, but a few are adapted: play-began is reported as
 * onStreamPlayed, the text result code is parsed to an int, and the single-time event gets a fixed
 * third argument. The listener is fetched from the manager on each event rather than cached, so
 * whatever listener the manager holds at that moment receives it.
 */
package com.android.dahua.dhplaycomponent.windowcomponent;

import diagnostics.MethodTrace;

import com.android.dahua.dhplaycomponent.common.AppLog;

import com.lorreno.opensdk.LCOpenSDK_EventListener;

public class PlayerWindowListener extends LCOpenSDK_EventListener {

    /**
     * Log tag used by the AppLog calls on the lifecycle events below.
     */
    private final String TAG = PlayerWindowListener.class.getSimpleName();

    /**
     * Set once in the constructor and dereferenced together with its listener on every forwarded
     * event, so both must be non-null before the first event arrives or a NullPointerException is
     * thrown.
     */
    private PlayWindowManager manager;

    public PlayerWindowListener(PlayWindowManager manager) {
        MethodTrace.begin(32316);

        this.manager = manager;
        MethodTrace.end(32316);
    }

    @Override
    public void onBadFile(int streamPlayer) {
        MethodTrace.begin(32327);
        // The base handler runs before the manager's listener, so the listener is called only
        // after the superclass has handled the event.
        super.onBadFile(streamPlayer);
        manager.getListener().onBadFile(streamPlayer);
        MethodTrace.end(32327);
    }

    @Override
    public void onFileTime(int streamPlayer, long playTime, long totalTime) {
        MethodTrace.begin(32324);
        super.onFileTime(streamPlayer, playTime, totalTime);
        manager.getListener().onFileTime(streamPlayer, playTime, totalTime);
        MethodTrace.end(32324);
    }

    @Override
    public void onFrameLost(int port) {
        MethodTrace.begin(32319);
        super.onFrameLost(port);
        manager.getListener().onFrameLost(port);
        MethodTrace.end(32319);
    }

    @Override
    public void onIVSInfo(int streamPlayer, String str, byte[] frameData, long displayPts, long width, long height) {
        MethodTrace.begin(32329);
        super.onIVSInfo(streamPlayer, str, frameData, displayPts, width, height);
        manager.getListener().onIVSInfo(streamPlayer, str, frameData, displayPts, width, height);
        MethodTrace.end(32329);
    }

    @Override
    public void onNetworkDisconnected(int streamPlayer) {
        MethodTrace.begin(32326);

        // Only network loss, play start, play finish and player results are logged; the other
        // events are forwarded silently.
        AppLog.log(TAG, "==============>onNetworkDisconnected");
        super.onNetworkDisconnected(streamPlayer);
        manager.getListener().onNetworkDisconnected(streamPlayer);
        MethodTrace.end(32326);
    }

    @Override
    public void onPlayBegan(int streamPlayer) {
        MethodTrace.begin(32320);

        AppLog.log(TAG, "==============>onPlayBegan");
        super.onPlayBegan(streamPlayer);
        // The callback name changes here: the listener has no onPlayBegan, so the start of
        // playback reaches it as onStreamPlayed.
        manager.getListener().onStreamPlayed(streamPlayer);
        MethodTrace.end(32320);
    }

    @Override
    public void onPlayFinished(int streamPlayer) {
        MethodTrace.begin(32323);
        AppLog.log(TAG, "==============>onPlayFinished");
        super.onPlayFinished(streamPlayer);
        manager.getListener().onPlayFinished(streamPlayer);
        MethodTrace.end(32323);
    }

    @Override
    public void onPlayerResult(int streamPlayer, String retString, int resultSource) {
        MethodTrace.begin(32317);

        AppLog.log(TAG, "==============>onPlayerResult code:" + retString + " resultSource:" + resultSource);
        super.onPlayerResult(streamPlayer, retString, resultSource);

        // Stays 0 when parsing fails, so a non-numeric string such as "abc", a padded one such as
        // " 5", or null (which Integer.valueOf also rejects with NumberFormatException) reaches
        // the listener as code 0, indistinguishable from a real 0.
        int nRetCode = 0;
        try {
            // Integer.valueOf returns a boxed Integer that is auto-unboxed into the int; "-1"
            // gives -1.
            nRetCode = Integer.valueOf(retString);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        manager.getListener().onPlayerResult(streamPlayer, nRetCode, resultSource);
        MethodTrace.end(32317);
    }

    @Override
    public void onPlayerTime(int streamPlayer, long time) {
        MethodTrace.begin(32325);
        super.onPlayerTime(streamPlayer, time);
        // This event carries only one time value, so the listener's third time argument is filled
        // with 0.
        manager.getListener().onPlayerTime(streamPlayer, time, 0);
        MethodTrace.end(32325);
    }

    @Override
    public void onPlayerTimeAndStamp(int streamPlayer, String devicTime, long time, long stamp) {
        MethodTrace.begin(32330);
        super.onPlayerTimeAndStamp(streamPlayer, devicTime, time, stamp);
        manager.getListener().onPlayerTimeAndStamp(streamPlayer, devicTime, time, stamp);
        MethodTrace.end(32330);
    }

    @Override
    public void onProgressStatus(int streamPlayer, String info) {
        MethodTrace.begin(32331);
        super.onProgressStatus(streamPlayer, info);
        manager.getListener().onProgressStatus(streamPlayer, info);
        MethodTrace.end(32331);
    }

    @Override
    public void onReceiveData(int streamPlayer, int length) {
        MethodTrace.begin(32322);
        super.onReceiveData(streamPlayer, length);
        manager.getListener().onReceiveData(streamPlayer, length);
        MethodTrace.end(32322);
    }


    @Override
    public void onRecordStop(int streamPlayer, int retCode) {
        MethodTrace.begin(32321);
        super.onRecordStop(streamPlayer, retCode);
        manager.getListener().onRecordStop(streamPlayer, retCode);
        MethodTrace.end(32321);
    }

    @Override
    public void onResolutionChanged(int streamPlayer, int width, int height) {
        MethodTrace.begin(32318);
        super.onResolutionChanged(streamPlayer, width, height);
        manager.getListener().onResolutionChanged(streamPlayer, width, height);
        MethodTrace.end(32318);
    }

    @Override
    public void onStreamCallback(int streamPlayer, byte[] videoData, int frameIndex) {
        MethodTrace.begin(32328);
        // Frame data is not forwarded to the manager's listener; only the base handler sees each
        // video buffer.
        super.onStreamCallback(streamPlayer, videoData, frameIndex);
        MethodTrace.end(32328);
    }

    @Override
    public void onStreamLogInfo(int streamPlayer, String logInfo) {
        MethodTrace.begin(32332);
        super.onStreamLogInfo(streamPlayer, logInfo);
        manager.getListener().onStreamLogInfo(streamPlayer, logInfo);
        MethodTrace.end(32332);
    }
}
