/*
 * Callback contract for play windows: every method takes the window's index first, so one listener
 * can serve several windows and tell their events apart. The methods report play state (began,
 * finished, result, lost frames, disconnection), times and stamps, resolution, IVS data, received
 * and streamed bytes, recording stop and stream log text.
 */
package com.lorreno.opensdk.media;

/** Events of a play window, named by the window's index: play results and states, times, data, record and stream log. */
public interface IPlayerListener {

    void onAudioTimeAndStamp(int index, String customContext, long playTime, long timeStamp);

    void onBadFile(int index);

    void onFileTime(int index, long startTime, long endTime);

    void onFrameLost(int index);

    void onIVSInfo(int index, String info, byte[] ivsInfo, long rulId, long ivsEvent, long sessionId);

    void onNetworkDisconnected(int index);

    void onPlayBegan(int index);

    void onPlayFinished(int index);

    void onPlayerResult(int index, String code, int resultSource);

    void onPlayerTime(int index, long time);

    void onPlayerTimeAndStamp(int index, String deviceTime, long time, long stamp);

    void onProgressStatus(int index, String info);

    void onReceiveData(int index, int length);

    void onRecordStop(int index, int result);

    void onResolutionChanged(int index, int width, int height);

    void onStreamCallback(int index, byte[] data, int length);

    void onStreamLogInfo(int index, String info);
}
