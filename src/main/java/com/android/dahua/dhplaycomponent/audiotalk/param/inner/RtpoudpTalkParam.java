package com.android.dahua.dhplaycomponent.audiotalk.param.inner;

import java.io.Serializable;

/** Talk over RTP on UDP (also used by SIP calls): local and remote address and ports, codec. */
public class RtpoudpTalkParam implements Serializable {
    public String localIp = "";
    public int localPort;
    public String remoteIp = "";
    public int remotePort;
    public int encodeType;
    public int sampleRate;
    public int sampleDepth;
    public int packType;
}
