package com.android.dahua.dhplaycomponent.audiotalk.param.inner;

import java.io.Serializable;

/** Talk through a device login: login handle, channel, device and talk mode. */
public class DirectTalkParam implements Serializable {
    public long loginHandle;
    public int channel;
    public String deviceID = "";
    public int talkMode;
    public int encodeType;
    public int sampleRate;
    public int sampleDepth;
}
