package com.mm.android.mobilecommon.eventbus.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the events posted on the default EventBus: each carries the action code that
 * subscribers switch on.
 */
public class BaseEvent {

    private final String code;

    public BaseEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Posts this event on the default bus.
     */
    public void notifyEvent() {
        EventBus.getDefault().post(this);
    }

    /**
     * Posts this event on the default bus; a sticky event is also kept for subscribers that
     * register later.
     */
    public void notifyEvent(boolean isStickyEvent) {
        if (isStickyEvent) {
            EventBus.getDefault().postSticky(this);
        } else {
            EventBus.getDefault().post(this);
        }
    }
}
