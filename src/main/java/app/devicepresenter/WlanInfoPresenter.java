/*
 * Presenter contract that refreshes and connects, and exposes one NetSDK NET_WLAN_ACCESSPOINT_INFO
 * and one WlanInfo.
 */
package app.devicepresenter;

import com.company.NetSDK.NET_WLAN_ACCESSPOINT_INFO;
import com.mm.android.mobilecommon.mvp.IBasePresenter;
import com.mm.buss.commonmodule.device.WlanInfo;

public interface WlanInfoPresenter extends IBasePresenter {
    void refresh();
    NET_WLAN_ACCESSPOINT_INFO getAccessPointInfo();
    void connect();
    WlanInfo getWlanInfo();
}
