package com.mm.android.mobilecommon.eventbus.event;

/** Event posted with its action code only. */
public class HomeRefreshEvent extends BaseEvent {

    public HomeRefreshEvent(String code) {
        super(code);
    }
}
