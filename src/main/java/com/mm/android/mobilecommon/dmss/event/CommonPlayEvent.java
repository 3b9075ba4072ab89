/*
 * Carries a play-related action string and an optional Bundle payload, and posts itself on the
 * default EventBus so that subscribers to this event class receive it. Construct it with the
 * action, optionally attach data, then call notifyEvent.
 */
package com.mm.android.mobilecommon.dmss.event;

import android.os.Bundle;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.eventbus.event.BaseEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 预览通知事件定义
 *
 */
public class CommonPlayEvent extends BaseEvent {

    public static String MESSAGE_DATE_CHANGE_ACTION = "";
    public static String CLOUD_PWD_MODIFY_ACTION = "cloud_pwd_modify_action";


    /**
     * Stays null unless it is set through the two-argument constructor or setBundle.
     */
    Bundle bundle;

    public CommonPlayEvent(String action) {
        super(action);
    }

    public CommonPlayEvent(String action, Bundle data) {
        super(action);
        this.bundle = data;
    }

    public Bundle getBundle() {
        return bundle;
    }

    @Override
    public void notifyEvent() {
        MethodTrace.enter(59130);
        EventBus.getDefault().post(this);
        MethodTrace.exit(59130);
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
