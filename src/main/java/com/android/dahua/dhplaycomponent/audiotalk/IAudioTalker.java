package com.android.dahua.dhplaycomponent.audiotalk;

import com.lorreno.opensdk.LCOpenSDK_TalkerListener;

/** A talk on a play window: start and stop the talk, the sound and the sampling. */
public interface IAudioTalker {

    void destroy();

    long getRecvAudioCallBack();

    boolean isOptHandleOK(String type);

    int playSound();

    int setListener(LCOpenSDK_TalkerListener listener);

    int startSampleAudio();

    int startTalk();

    int stopSampleAudio();

    int stopSound();

    void stopTalk();
}
