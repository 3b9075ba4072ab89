/*
 * Presenter holding one Device and a channel number, with load, refresh, an online flag and an int
 * state.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface DeviceStatePresenter extends IBasePresenter {

    void setChannel(int channel);

    Device getDevice();

    void loadDevice();

    void setOnline(boolean isOnline);

    void refreshDevice();

    int getState();
}
