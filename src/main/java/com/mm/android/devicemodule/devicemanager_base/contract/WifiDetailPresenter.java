/*
 * Declares a presenter that loads one Wi-Fi detail and saves it.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.wifi.WifiInfo;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface WifiDetailPresenter extends IBasePresenter {
    WifiInfo loadWifiDetail();

    void saveWifiDetail();
}
