/*
 * Presenter for a session: set account, server and password, connect, send String commands, log
 * out and disconnect.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface LoginPresenter extends IBasePresenter {
    void connect();
    void sendCommand(String cmd);
    void setAccount(String name, String psd);
    void setServer(String address);
    void setPassword(String pwd);
    void logout();
    void disconnect();
}
