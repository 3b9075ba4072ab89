/*
 * Declares a Wi-Fi config presenter. It connects using a Context, reads the device, the current
 * Wi-Fi and the selected Wi-Fi, and saves a chosen WifiInfo.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import android.content.Context;

import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.wifi.CurWifiInfo;
import com.mm.android.mobilecommon.entity.wifi.WifiInfo;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface WifiConfigPresenter extends IBasePresenter {
    void connectWifi(Context context);
    DeviceEntity loadDevice();
    CurWifiInfo loadCurrentWifi();
    void saveWifi(WifiInfo wifi);
    WifiInfo selectedWifi();
}
