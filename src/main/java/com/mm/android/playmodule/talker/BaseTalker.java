package com.mm.android.playmodule.talker;

import com.android.dahua.dhplaycomponent.audiotalk.param.inner.DirectTalkParam;

/**
 * Parameters of one talk session, written as JSON and handed to the talk engine
 * (playTalkWithJsonString): the kind of talk source under "className", its parameters under a key
 * of the same name, and the voice threshold.
 */
public class BaseTalker {
    /** Talk through the device login (the only source the phone app opens itself). */
    protected String className = "DirectTalk";
    protected DirectTalkParam DirectTalk = new DirectTalkParam();
    protected int threshold;

    public BaseTalker(long loginHandle, String deviceId, int channel, int talkMode) {
        DirectTalk.loginHandle = loginHandle;
        DirectTalk.deviceID = deviceId == null ? "" : deviceId;
        DirectTalk.channel = channel;
        DirectTalk.talkMode = talkMode;
        // 16-bit PCM at 8 kHz, the device talk format.
        DirectTalk.encodeType = 1;
        DirectTalk.sampleRate = 8000;
        DirectTalk.sampleDepth = 16;
    }

    public String getClassName() {
        return className;
    }

    public DirectTalkParam getParam() {
        return DirectTalk;
    }

    public int getThreshold() {
        return threshold;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }
}
