/*
 * View contract with one call that shows a List of WifiInfo networks.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.entity.wifi.WifiInfo;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface WifiListView extends IBaseView {
    void showWifiList(List<WifiInfo> wifiList);
}
