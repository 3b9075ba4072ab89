/*
 * View callbacks that each show one credential field (name, password, url, address), show both
 * credentials together, or signal completion.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface CredentialView extends IBaseView {
    void showName(String name);
    void showPassword(String password);
    void showUrl(String url);
    void showAddress(String address);
    void showDone();
    void showCredentials(String username, String password);

}
