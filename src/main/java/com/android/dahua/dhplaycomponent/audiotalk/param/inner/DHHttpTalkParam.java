package com.android.dahua.dhplaycomponent.audiotalk.param.inner;

import java.io.Serializable;

/** Talk over HTTP: address, account, encryption and the stream's extra information (httpExtInfo). */
public class DHHttpTalkParam implements Serializable {
    public String httpURL = "";
    public String userName = "";
    public String pwd = "";
    public String psk = "";
    public boolean isEncrypt;
    public int encryptType;
    public boolean isTls;
    public ExtInfo httpExtInfo = new ExtInfo();
    public static class ExtInfo implements Serializable { public boolean isForceMts; public int talkType; }
}
