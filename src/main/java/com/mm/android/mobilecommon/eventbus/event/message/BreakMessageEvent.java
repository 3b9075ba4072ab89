/*
 * Carries an action string (handled by BaseEvent) plus an optional Bundle payload, and posts
 * itself on the default EventBus so that subscribers for this event type receive it.
 */
package com.mm.android.mobilecommon.eventbus.event.message;

import android.os.Bundle;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.eventbus.event.BaseEvent;

import org.greenrobot.eventbus.EventBus;

public class BreakMessageEvent extends BaseEvent {
    public static final String STAR_SELECT_ACTION = "star_select_action";
    public static final String CLOSE_STAR_FRAGMENT_ACTION = "close_star_fragment_action";

    private Bundle bundle;

    public BreakMessageEvent(String action) {
        super(action);
    }

    public BreakMessageEvent(String action, Bundle bundle) {
        super(action);
        this.bundle = bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * Sends this same instance through the process-wide default bus. Subscribers see the Bundle as
     * it is at posting time, which is null if the one-argument constructor was used and setBundle
     * was never called.
     */
    public void notifyEvent() {
        MethodTrace.enter(54853);
        EventBus.getDefault().post(this);
        MethodTrace.exit(54853);
    }
}
