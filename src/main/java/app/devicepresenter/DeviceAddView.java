/*
 * View contract for an add-device screen: progress on and off, the current step number, device
 * name and serial, and toast messages.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface DeviceAddView extends IBaseView {

    void showProgress();

    void showStep(int step);

    void showDeviceInfo(String deviceName,String deviceSn);

    void showToast(String error);

    void dismissProgress();

}
