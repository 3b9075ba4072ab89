package com.mm.android.mobilecommon.eventbus.event;

import android.os.Bundle;

/** Asks the device list to be queried again; the bundle carries optional arguments. */
public class QueryDeviceListEvent extends BaseEvent {

    private Bundle bundle;

    public QueryDeviceListEvent(String code) {
        super(code);
    }

    public QueryDeviceListEvent(String code, Bundle bundle) {
        super(code);
        this.bundle = bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }

    private boolean mIsManualRefresh;

    /** Whether the user pulled to refresh (rather than a background refresh). */
    public boolean ismIsManualRefresh() {
        return mIsManualRefresh;
    }

    public void setIsManualRefresh(boolean isManualRefresh) {
        this.mIsManualRefresh = isManualRefresh;
    }
}
