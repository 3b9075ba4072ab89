package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBaseView;

/**
 * hideDialog, showStop, hideContent and showWarning match FileListView. showWarning takes no text.
 */
public interface DetailView extends IBaseView {
    void showDetail();
    void showWait();
    void showWarning();
    void showName(String deviceName);
    void showModel(String model);
    void showSerial(String addLabel);
    void showAddress(String address);
    void showSave();
    void showEdit();
    void showHeader();
    void showFooter();
    void showStop();
    void hideContent();
    void hideDialog();
    /** Tells that the scanned device must be added through the cloud account. */
    void showCloudTip();
    /** Lets the user pick the device type when the scan does not tell it. */
    void showDeviceTypeChoice();
}
