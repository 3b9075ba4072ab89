/*
 * Presenter contract over a WLAN list: scan, select by position, query connection, disconnect, and
 * read the NET_OUT_WLAN_ACCESSPOINT result and the List of WlanInfo.
 */
package app.devicepresenter;

import com.company.NetSDK.NET_OUT_WLAN_ACCESSPOINT;
import com.mm.android.mobilecommon.mvp.IBasePresenter;
import com.mm.buss.commonmodule.device.WlanInfo;

import java.util.List;

public interface WlanPresenter extends IBasePresenter {
    void scanWlan();
    boolean isConnected();
    void disconnect();
    void selectWlan(int currPosition);
    NET_OUT_WLAN_ACCESSPOINT getAccessPoint();
    List<WlanInfo> getWlanList();

    /** Reads the device's Wi-Fi list again (same as scanWlan()). */
    default void refresh() {
        // Because refresh only delegates, overriding scanWlan changes refresh too.
        scanWlan();
    }
}
