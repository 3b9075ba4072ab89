/*
 * Declares presenter calls for binding and unbinding a cloud account by email, logging in and out,
 * and refreshing the token.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface CloudAccountPresenter extends IBasePresenter {
    void bindAccount(String email);

    void unbindAccount(String email);

    void loginCloud();

    void logoutCloud();

    void refreshToken();
}
