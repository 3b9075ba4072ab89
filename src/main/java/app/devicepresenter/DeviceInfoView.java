/*
 * View contract that shows a DEVICE_NET_INFO_EX record, hides loading, or offers a retry.
 */
package app.devicepresenter;

import com.company.NetSDK.DEVICE_NET_INFO_EX;
import com.mm.android.mobilecommon.mvp.IBaseView;

public interface DeviceInfoView extends IBaseView {
    void showRetry();
    void showDeviceInfo(DEVICE_NET_INFO_EX deviceNetInfo);
    void hideLoading();

    /**
     * The default forwards to showRetry, so a not-found result looks the same as a retry unless it
     * is overridden.
     */
    default void showNotFound() { showRetry(); }
}
