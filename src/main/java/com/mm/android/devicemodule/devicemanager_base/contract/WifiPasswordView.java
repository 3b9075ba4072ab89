/*
 * Declares a Wi-Fi password view: it shows the password and the current Wi-Fi detail, and getPwd
 * hands the typed password to the presenter.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.wifi.CurWifiInfo;
import com.mm.android.mobilecommon.mvp.IBaseView;

public interface WifiPasswordView extends IBaseView {
    void showPassword(String password);

    void showWifiDetail(CurWifiInfo info);

    String getPwd();

    void showWifiError(String result, String message);
}
