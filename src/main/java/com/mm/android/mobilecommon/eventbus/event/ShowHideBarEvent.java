package com.mm.android.mobilecommon.eventbus.event;

/** Event posted with its action code only. */
public class ShowHideBarEvent extends BaseEvent {

    public ShowHideBarEvent(String code) {
        super(code);
    }
}
