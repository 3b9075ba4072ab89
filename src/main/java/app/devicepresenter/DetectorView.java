/*
 * View contract that shows a detector's network info, serial, name and status, with a callback for
 * when detection has happened.
 */
package app.devicepresenter;

import com.company.NetSDK.DEVICE_NET_INFO_EX;
import com.mm.android.mobilecommon.mvp.IBaseView;

public interface DetectorView extends IBaseView {

    void showDetectorInfo(DEVICE_NET_INFO_EX netInfo);

    void showSerial(String serial);

    void showName(String name);

    void showStatus(String status);

    void onDetected();

}
