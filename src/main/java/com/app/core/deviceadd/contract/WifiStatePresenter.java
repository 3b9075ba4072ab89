package com.app.core.deviceadd.contract;

import android.content.Context;

/** Presenter that checks the phone's Wi-Fi state before a device is added over Wi-Fi. */
public interface WifiStatePresenter {
    boolean canStart(Context context);
}
