package com.android.dahua.dhplaycomponent.audiotalk.param.inner;

import java.io.Serializable;

/** Talk over RTSP: address, account, encryption and the stream's extra information (rtspExtInfo, which the retry through the media server marks isForceMts). */
public class RTSPTalkParam implements Serializable {
    public String rtspURL = "";
    public String userName = "";
    public String pwd = "";
    public String psk = "";
    public boolean isEncrypt;
    public int encryptType;
    public boolean isTls;
    public ExtInfo rtspExtInfo = new ExtInfo();
    public static class ExtInfo implements Serializable { public boolean isForceMts; public int talkType; }
}
