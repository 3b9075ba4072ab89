/*
 * Declares the view callbacks for a Wi-Fi list screen: a list of networks, the current network, a
 * signal update, and per-MAC item and info updates.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.wifi.CurWifiInfo;
import com.mm.android.mobilecommon.entity.wifi.WifiInfo;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface WifiListView extends IBaseView {
    void updateSignal(int result);

    /**
     * Identifies the row by MAC address and carries a boolean result plus an int enable value.
     */
    void showWifiItem(String mac, boolean result, int enable);

    void showWifiList(List<WifiInfo> list);

    void showCurrentWifi(CurWifiInfo info);

    void showWifiInfo(String mac, String result);
}
