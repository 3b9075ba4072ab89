package com.mm.android.mobilecommon.eventbus.event;

/** Event posted with its action code only (the callers pass null when there is none). */
public class LogoutSuccessEvent extends BaseEvent {

    public LogoutSuccessEvent(String code) {
        super(code);
    }
}
