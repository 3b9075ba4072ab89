package com.mm.android.mobilecommon.eventbus.event.account;

/** The result of a Facebook sign-in: what it was for (bind, unbind, login) and its token. */
public class FacebookAuthResultEvent {

    private final String action;
    private final String code;

    public FacebookAuthResultEvent(String action, String code) {
        this.action = action;
        this.code = code;
    }

    public String getAction() {
        return action;
    }

    public String getCode() {
        return code;
    }
}
