package com.android.dahua.dhplaycomponent.audiotalk.param.inner;

import java.io.Serializable;

/** Talk with an open-platform device: access token, device, channel and key. */
public class LCOpenTalkParam implements Serializable {
    public String token = "";
    public String deviceID = "";
    public int channelID;
    public String encryptKey = "";
    public String talkType = "";
}
