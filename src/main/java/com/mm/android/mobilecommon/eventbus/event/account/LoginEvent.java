package com.mm.android.mobilecommon.eventbus.event.account;

import com.mm.android.mobilecommon.eventbus.event.BaseEvent;

/** Asks for the login screen; posted with its action code. */
public class LoginEvent extends BaseEvent {

    public LoginEvent(String code) {
        super(code);
    }
}
