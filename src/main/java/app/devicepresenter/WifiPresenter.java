/*
 * Presenter contract to save a WifiInfo with its password, connect using a password alone, and
 * clear.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.entity.wifi.WifiInfo;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface WifiPresenter extends IBasePresenter {
    void saveWifi(WifiInfo currWifiInfo, String wifiPwd);
    void connectWifi(String wifiPwd);
    void clear();
}
