/*
 * Declares checking a password and resetting it to a new one.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface ResetPasswordPresenter extends IBasePresenter {
    void checkPassword(String password);

    /**
     * Takes the new password and its confirmation as separate strings, plus a flag for showing a
     * hint.
     */
    void resetPassword(String newPassword, String confirmPassword, boolean isShowHint);
}
