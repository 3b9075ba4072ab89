/*
 * Presenter contract with methods to start and stop a scan.
 */
package app.message.view;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface ScanPresenter extends IBasePresenter {

    void startScan();

    void stopScan();

}
