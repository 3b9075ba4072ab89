package com.lorreno.common.play;

/**
 * Callback interface of the SDK's native player (com.lorreno.common.play). The player calls it;
 * each call names the play window by the custom context that the window gave the player.
 */
public interface IPlayListener {

    void onAudioTimeAndStamp(String customContext, long playTime, long timeStamp);

    void onBadFile(String customContext);

    void onConnectInfoConfig(String customContext, String deviceId, int ip, int port, String dataId);

    void onFileTime(String customContext, long playTime, long timeStamp);

    void onFrameLost(String customContext);

    void onIPFrameTimeOver(String customContext, long timeInterval);

    void onIVSInfo(String customContext, byte[] IVSInfo, long rulId, long ivsEvent, long sessionId);

    void onNetworkDisconnected(String customContext);

    void onPlayBegan(String customContext);

    void onPlayFinished(String customContext);

    void onPlayerResult(String customContext, String playerResult, int resultSource);

    void onPlayerTime(String customContext, long playTime);

    void onPlayerTimeAndStamp(String customContext, long playTime, long timeStamp);

    void onProgressStatus(String customContext, String res);

    void onReceiveData(String customContext, int len);

    void onRecordStop(String customContext, int iRet);

    void onResolutionChanged(String customContext, int width, int height);

    void onStreamCallback(String customContext, byte[] buffer, int len);

    void onStreamLogInfo(String customContext, String info);
}
