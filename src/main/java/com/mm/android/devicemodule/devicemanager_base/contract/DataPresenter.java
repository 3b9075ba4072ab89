/*
 * Presenter for raw byte[] traffic in both directions, plus starting a recording and an int state.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface DataPresenter extends IBasePresenter {
    void startRecord();

    int getState();

    void sendData(byte[] bytes);

    void receiveData(byte[] bytes);
}
