/*
 * Presenter contract with one call, register, taking region, account, password, pin code and
 * third-party account info.
 */
package com.mm.android.usermodule.bind;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface AccountRegisterPresenter extends IBasePresenter {
    void register(String region, String account, String password, String pinCode, String regionCodeString, String thirdAccountInfo);
}
