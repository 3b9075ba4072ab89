package com.mm.android.mobilecommon.eventbus.event.account;

import android.os.Bundle;

import com.mm.android.mobilecommon.eventbus.event.BaseEvent;

import org.greenrobot.eventbus.EventBus;

/** Asks for a new login (for example after the session ended); the bundle carries the reason. */
public class ReLoginEvent extends BaseEvent {

    private final Bundle bundle;

    public ReLoginEvent(String code, Bundle bundle) {
        super(code);
        this.bundle = bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }

    @Override
    public void notifyEvent() {
        EventBus.getDefault().post(this);
    }
}
