package com.lorreno.common.talk;

/**
 * Callbacks of the SDK's talker: audio received and recorded, the real audio format, connection
 * and progress information, stream log lines, the talk being ready, and the talk result (error
 * code text and result type).
 */
public interface TalkerListener {

    void onAudioReceive(byte[] audioData, int audioDataSizeInBytes, int sampleRate, int sampleDepth, int packLength);

    void onAudioRecord(byte[] data, int length, int sampleRate, int sampleDepth, int packLength);

    void onConnectInfoConfig(String ip, int streamHandle, int port, String deviceIp);

    void onProgressStatus(String info);

    /** Answers whether audio data is to be delivered in onAudioReceive/onAudioRecord. */
    boolean onRealAudioInfo(int sampleRate, int sampleDepth);

    void onStreamLogInfo(String info);

    void onTalkPlayReady();

    void onTalkResult(String errorCode, int type);
}
