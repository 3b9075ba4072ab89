package com.mm.android.mobilecommon.eventbus.event;

import android.os.Bundle;

/** Posted after a login started from elsewhere succeeded; the bundle carries its result. */
public class GoLoginSuccessEvent extends BaseEvent {

    public static final String GO_LOGIN_SUCCESS = "go_login_success";

    private Bundle mBundle;

    public GoLoginSuccessEvent(Bundle bundle) {
        super(GO_LOGIN_SUCCESS);
        this.mBundle = bundle;
    }

    public Bundle getmBundle() {
        return mBundle;
    }
}
