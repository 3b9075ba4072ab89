/*
 * Declares a presenter that scans a QR code, creates one, and returns the QR text.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface QrCodePresenter extends IBasePresenter {
    void scanQrCode();

    void createQrCode();

    String getQrCodeText();
}
