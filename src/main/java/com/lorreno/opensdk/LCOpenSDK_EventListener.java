package com.lorreno.opensdk;

import com.lorreno.opensdk.media.IPlayerListener;

/**
 * Base of the listeners set on a play window. A subclass overrides the events it takes and calls
 * super first; an event that nobody takes is dropped here.
 */
public class LCOpenSDK_EventListener implements IPlayerListener {

    @Override
    public void onAudioTimeAndStamp(int index, String customContext, long playTime, long timeStamp) {
    }

    @Override
    public void onBadFile(int index) {
    }

    @Override
    public void onFileTime(int index, long startTime, long endTime) {
    }

    @Override
    public void onFrameLost(int index) {
    }

    @Override
    public void onIVSInfo(int index, String info, byte[] ivsInfo, long rulId, long ivsEvent, long sessionId) {
    }

    @Override
    public void onNetworkDisconnected(int index) {
    }

    @Override
    public void onPlayBegan(int index) {
    }

    @Override
    public void onPlayFinished(int index) {
    }

    @Override
    public void onPlayerResult(int index, String code, int resultSource) {
    }

    @Override
    public void onPlayerTime(int index, long time) {
    }

    @Override
    public void onPlayerTimeAndStamp(int index, String deviceTime, long time, long stamp) {
    }

    @Override
    public void onProgressStatus(int index, String info) {
    }

    @Override
    public void onReceiveData(int index, int length) {
    }

    @Override
    public void onRecordStop(int index, int result) {
    }

    @Override
    public void onResolutionChanged(int index, int width, int height) {
    }

    @Override
    public void onStreamCallback(int index, byte[] data, int length) {
    }

    @Override
    public void onStreamLogInfo(int index, String info) {
    }
}
