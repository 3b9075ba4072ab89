/*
 * View callbacks for the security code screen: input error, reset failure, progress and a text
 * message.
 */
package com.mm.android.phone.me.checkTool.contract;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface SecurityCodeView extends IBaseView {
    void showInputError();
    void showResetFailed();
    void showProgress();
    void showMessage(String message);
}
