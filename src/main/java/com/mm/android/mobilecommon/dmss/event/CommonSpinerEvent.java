/*
 * Returns a value picked in a common selection control. The caller builds the event with an action
 * and a Bundle holding the chosen value, and notifyEvent posts it on the default EventBus to
 * subscribers of this class.
 */
package com.mm.android.mobilecommon.dmss.event;

import android.os.Bundle;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.eventbus.event.BaseEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 通用选择类型选择后数值返回事件定义
 */
public class CommonSpinerEvent extends BaseEvent {

    /**
     * Stays null when the one-argument constructor is used.
     */
    private Bundle bundle;

    public CommonSpinerEvent(String action) {
        super(action);
    }

    public CommonSpinerEvent(String action, Bundle data) {
        super(action);
        this.bundle = data;
    }

    public Bundle getBundle() {
        return bundle;
    }

    @Override
    public void notifyEvent() {
        MethodTrace.enter(59310);
        EventBus.getDefault().post(this);
        MethodTrace.exit(59310);
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
