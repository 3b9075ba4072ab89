/*
 * Presenter contract whose single call submits a QR code string.
 */
package com.mm.android.phone.me.checkTool.contract;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface SecurityCodePresenter extends IBasePresenter{
    void submitQrCode(String qrCode);
}
