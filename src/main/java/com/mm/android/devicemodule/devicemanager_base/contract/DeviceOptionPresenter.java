package com.mm.android.devicemodule.devicemanager_base.contract;

import android.content.Context;
import android.os.Bundle;

import com.mm.android.devicemodule.devicebase.helper.DeviceConstantHelper;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

/**
 * Presenter contract for device options: name, address, type, checks by position, binding, and
 * page lifecycle.
 */
public interface DeviceOptionPresenter extends IBasePresenter {

    void searchDevices(String keyword);

    /**
     * isOnline is passed as a String, not a boolean.
     */
    void updateOnlineState(String sn, String isOnline);

    void setDeviceType(DeviceConstantHelper.DeviceType type);

    void onDeviceListResult(int resultCode, boolean selectAll);

    void openDevice(Device device, Context context);

    int getCloudDeviceCount();

    void removeDevice(Device device);

    void finishPage();

    boolean isSelectMode();

    void setSelectMode(boolean selectMode);

    /**
     * Opens playback with the given Bundle; playType is an AppDefine.PlayType ordinal.
     */
    void openPlay(Bundle bundle, int playType);

    void reload();
}
