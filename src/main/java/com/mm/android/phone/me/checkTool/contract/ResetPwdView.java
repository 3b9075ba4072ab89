/*
 * View callbacks for the reset steps: code check, new password input, progress, completion and
 * cancel.
 */
package com.mm.android.phone.me.checkTool.contract;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface ResetPwdView extends IBaseView {
    void showVerifyCode();
    void showNewPwdInput();
    void showResetStep();
    void showResetDone();
    void showResetCancel();
}
