package com.mm.android.mobilecommon.eventbus.event;

/** Event posted with its action code only (the callers pass null when there is none). */
public class AuthErrorEvent extends BaseEvent {

    public AuthErrorEvent(String code) {
        super(code);
    }
}
