/*
 * Presenter contract whose one call binds an account from password, valid code and third-party
 * info.
 */
package com.mm.android.usermodule.bind;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface EmailBindPresenter extends IBasePresenter {
    void bindAccount(String account, String password, String validCode, String thirdAccountInfo);
}
