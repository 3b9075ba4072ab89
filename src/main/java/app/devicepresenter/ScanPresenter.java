/*
 * Presenter contract that starts, stops and flags a scan, updates, and requests results through a
 * call returning nothing.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface ScanPresenter extends IBasePresenter {
    void update();
    void setScanning(boolean scanning);
    void startScan();
    void stopScan();
    void getScanResult();
}
