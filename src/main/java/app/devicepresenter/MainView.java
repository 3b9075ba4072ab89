package app.devicepresenter;

import android.os.Bundle;

import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.mvp.IBaseView;

/**
 * Many signatures here overlap smaller views, so changing one can break a class implementing both.
 */
public interface MainView extends IBaseView {
    /**
     * saveState and onSave both take an outgoing Bundle, and this contract doesn't link them.
     */
    void saveState(Bundle outState);
    void showQuit();
    void showStart(Bundle bundle);
    void showPair(String value, String secret);
    void showMode(int mode);
    void showLevel(int level);
    String getValue();
    /**
     * Declared long, so values beyond the int range fit without overflow.
     */
    void showTime(long devTimeStamp);
    void showExtras(Bundle bundle);
    void restoreState(Bundle savedInstanceState);
    void showRow(int row);
    void setLoading(boolean isLoading);
    void showDevice(DeviceEntity device);
    void showProgress(int progress);
    void setEnabled(boolean isChecked);
    void onSave(Bundle outBundle);
    void setVisible(boolean isChecked);
    void showIndex(int currPosition);
    void showArgs(Bundle bundle);
    void showCode(int errorCode);
    void showFinish(Bundle bundle);
    void setChecked(boolean isChecked);
    void onRestore(Bundle savedInstanceState);
    void showColumn(int col);
    void showStatus(int status);
    void showCount(int count);

    /**
     * Both parameters are int, so swapping start and total still compiles.
     */
    void showRange(int start, int total);

    String getTag();
    String getName();
    String getLabel();
    String getSerial();
    String getAddress();

    void showEmpty();

    void showMessage(int filterId, String desc);

    String getDeviceName();
    /** The password field. */
    String getSummary();
    String getRoomNum();
    /** The room number of a door device. */
    String getIpDomain();
    void hideDetailRows(boolean hide);
    void retryAdd();
}
