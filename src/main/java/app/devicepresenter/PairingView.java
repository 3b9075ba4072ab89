/*
 * View contract for pairing outcomes: in progress, success, failure, timeout, offline, or a
 * soft-AP guide.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface PairingView extends IBaseView {
    void showPairing();

    void showSuccess();

    void showFailure();

    void showTimeout();

    void showOffline();

    void showSoftApGuide();
}
