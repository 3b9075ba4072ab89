/*
 * Base for soft-AP setup screens: when created, it compares the phone's current Wi-Fi SSID with
 * the SSID in DeviceAddManager's device info and, if the SSID stored there appears within the
 * current one, calls WifiHelper.bindToWifiNetwork.
 */
package com.mm.android.deviceaddbase.view;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.os.Bundle;

import app.device.add.DeviceAddManager;

import com.mm.android.deviceaddbase.helper.WifiHelper;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.mobilecommon.mvp.IBasePresenter;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.NetWorkHelper;

public abstract class SoftAPBaseFragment<T extends IBasePresenter> extends BaseMvpFragment<T> {
    /**
     * Returns null unless a Wi-Fi network is available and WifiHelper supplies info.
     */
    public String getCurrentSsid(Context mContext) {
        boolean isWifi = NetWorkHelper.isWifiNetworkAvailable(mContext);
        WifiInfo mWifiInfo = WifiHelper.getWifiInfo();
        if(mWifiInfo != null && isWifi) {
            LogHelper.d("blue", "softapbase 当前热点：" + mWifiInfo.getSSID(), null);
            return mWifiInfo.getSSID();
        } else {
            return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when the fragment has no activity, since both steps need one as a Context.
        if(this.getActivity() != null) {
            String currentSsid = this.getCurrentSsid(this.getActivity());
            String ssid = DeviceAddManager.getDeviceInfo().getSsid();
            LogHelper.d("blue", "softapbase current ssid = " + currentSsid + ", ssid = " + ssid, null);
            // Android usually reports SSIDs in double quotes, e.g. "\"Cam_01\"", so contains
            // matches "Cam_01" where equals would not.
            if(currentSsid != null && ssid != null && currentSsid.contains(ssid)) {
                LogHelper.d("blue", "softapbase bindnetwork", null);
                WifiHelper.bindToWifiNetwork(this.getActivity());
            }

        }
    }
}
