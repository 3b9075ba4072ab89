/*
 * Presenter that takes a username and password pair and then tests a connection.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface CredentialPresenter extends IBasePresenter {
    void updateCredentials(String username, String password);
    void testConnection();
}
