/*
 * View contract for a screen that both navigates and displays: go calls open preview, device list
 * or time zone screens with a Bundle or DeviceEntity, show and set calls render ints, strings, a
 * long time and flags, and getters return form text such as tag, port, user name, serial, address,
 * device name and password.
 */
package app.devicepresenter;

import android.os.Bundle;

import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.mvp.IBaseView;

public interface MainView extends IBaseView {
    void goLocalPreview(Bundle args);
    void goDeviceList();
    void goVTHPreview(Bundle args);
    /**
     * Receives two strings together, a value and a secret.
     */
    void showPair(String value, String secret);
    void showMode(int mode);
    void showLevel(int level);
    String getValue();
    void showTime(long devTimeStamp);
    void goDoorLocalPreview(Bundle args);
    void goCloudPreview(Bundle args);
    void showRow(int row);
    void setLoading(boolean isLoading);
    void goTimeZoneConfig(DeviceEntity device);
    void showProgress(int progress);
    void setEnabled(boolean isChecked);
    void goTelrilor(Bundle args);
    void setVisible(boolean isChecked);
    void showIndex(int currPosition);
    void goDoorAccessPreview(Bundle args);
    void showCode(int errorCode);
    void goArc3000GatePreview(Bundle args);
    void setChecked(boolean isChecked);
    void goDoorCloudPreview(Bundle args);
    void showColumn(int col);
    void showStatus(int status);
    void showCount(int count);

    /**
     * Takes two ints, a start and a total, unlike the single-value show calls.
     */
    void showRange(int start, int total);

    String getTag();
    String getPort();
    String getUserName();
    String getSerial();
    String getAddress();

    void showEmpty();

    void showMessage(int filterId, String desc);

    String getDeviceName();
    String getPassword();
    String getRoomNum();
    /** The room number of a door device. */
    String getIpDomain();
    void hideDetailRows(boolean hide);
    void retryAdd();
}
