package com.mm.android.mobilecommon.eventbus.event;

/** Event posted with its action code only. */
public class SynchronizeDeviceEvent extends BaseEvent {

    public SynchronizeDeviceEvent(String code) {
        super(code);
    }
}
