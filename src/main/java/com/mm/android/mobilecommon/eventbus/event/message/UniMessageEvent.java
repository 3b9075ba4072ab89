/*
 * Carries a message-screen action code with whichever payload the chosen constructor fills (a
 * Bundle or two ints), plus an Object that may be attached after construction.
 */
package com.mm.android.mobilecommon.eventbus.event.message;

import android.os.Bundle;

import com.mm.android.mobilecommon.eventbus.event.BaseEvent;

/**
 * Events of the message screens: an action code with an optional bundle, or with two numbers.
 */
public class UniMessageEvent extends BaseEvent {

    /**
     * Fields a constructor does not set keep their defaults: bundle and object stay null, and arg1
     * and arg2 stay 0, so a receiver cannot tell a passed 0 from none.
     */
    private Bundle bundle;
    private int arg1;
    private int arg2;
    private Object object;

    public UniMessageEvent(String code) {
        super(code);
    }

    public UniMessageEvent(String code, Bundle bundle) {
        super(code);
        this.bundle = bundle;
    }

    public UniMessageEvent(String code, int arg1, int arg2) {
        super(code);
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public int getArg1() {
        return arg1;
    }

    public int getArg2() {
        return arg2;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
