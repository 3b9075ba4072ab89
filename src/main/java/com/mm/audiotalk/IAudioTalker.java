package com.mm.audiotalk;


/** A two-way talk with a device: start and stop the talk, the sound and the sampling, the recording request to the other side. */
public interface IAudioTalker {

    int setListener(Object obj);

    int startTalk();

    int stopTalk();

    int stopSound();

    int playSound();

    int startSampleAudio();

    int stopSampleAudio();

    int requestOtherSideToStopRecord();

    int requestOtherSideToStartRecord();

    int startTransferAudio();

    int stopTransferAudio();

    void destroy();

    void setSEnhanceMode(int mode);
}
