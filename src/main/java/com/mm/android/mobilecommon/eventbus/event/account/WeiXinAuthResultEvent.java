package com.mm.android.mobilecommon.eventbus.event.account;

/** The authorisation code returned by the WeChat sign-in. */
public class WeiXinAuthResultEvent {

    private final String code;

    public WeiXinAuthResultEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
