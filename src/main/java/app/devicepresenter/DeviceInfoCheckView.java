/*
 * View contract that shows a NetSDK DEVICE_NET_INFO_EX record and a checking state, hides loading,
 * and reports a checked flag.
 */
package app.devicepresenter;

import com.company.NetSDK.DEVICE_NET_INFO_EX;
import com.mm.android.mobilecommon.mvp.IBaseView;

public interface DeviceInfoCheckView extends IBaseView {
    void showDeviceInfo(DEVICE_NET_INFO_EX deviceNetInfo);
    boolean isChecked();
    void showChecking();
    void hideLoading();
}
