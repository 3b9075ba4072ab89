/*
 * Presenter contract to start a device connection and ask whether one is established.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface ConnectPresenter extends IBasePresenter {
    boolean isConnected();
    void connectDevice();
}
