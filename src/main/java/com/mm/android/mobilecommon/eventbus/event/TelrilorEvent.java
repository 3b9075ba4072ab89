/*
 * Carries a named action, plus an optional Bundle, as an event posted on the default greenrobot
 * EventBus. The constants are the action names and a Bundle key shared with subscribers.
 * notifyEvent posts the event itself, so any subscriber registered for this event type receives it
 * with its action and bundle.
 */
package com.mm.android.mobilecommon.eventbus.event;

import android.os.Bundle;

import diagnostics.MethodTrace;

import org.greenrobot.eventbus.EventBus;

public class TelrilorEvent extends BaseEvent {

	public static final String TELRILOR_CHANGE_DEVICE_ACTION = "telrilor_change_device_action";
	public static final String TELRILOR_EMPTY_FRAGMENT_FLAG = "telrilor_empty_fragment_fla";
	
	
	public static final String TELRILOR_ADD_TYPE_SELECT_ACTION = "telrilor_add_type_select_action";
	
	
	public static final String TELRILOR_3PAGE_ACTION = "telrilor_3page_action";
	public static final String TELRILOR_3PAGE_FLAG_KEY = "telrilor_3page_flag_key";
	/**
	 * Stays null when the action-only constructor is used, so subscribers should check it before
	 * reading keys.
	 */
	private Bundle bundle;

	public TelrilorEvent(String action) {
		super(action);
	}
	
    
    /**
     * 构造函数
     * 
     * @param action
     *            action
     * @param bundle
     *           bundle
     */
    public TelrilorEvent(String action, Bundle bundle)
    {
        super(action);
        this.bundle = bundle;
    }


	/**
	 * get bundle
	 */
	public Bundle getBundle() {
		return bundle;
	}


	/**
	 * Posts synchronously through EventBus.getDefault(), so every component using the default bus
	 * sees the event.
	 */
	public void notifyEvent() {
        MethodTrace.enter(55975);
		EventBus.getDefault().post(this);
        MethodTrace.exit(55975);
	}

	/**
	 * set bundle
	 */
	public void setBundle(Bundle bundle) {
		this.bundle = bundle;
	}




}
