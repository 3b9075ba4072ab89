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

    void setName(String name);

    /**
     * The port is passed as a String, not an int, so callers must parse it before any numeric use.
     */
    void setAddress(String address, String port);

    void setDeviceType(DeviceConstantHelper.DeviceType type);

    void setOption(int position, boolean isChecked);

    void openDevice(Device device, Context context);

    int getMode();

    void bindDevice(Device entity);

    void finishPage();

    boolean isChecked();

    void setEnabled(boolean value);

    /**
     * Restoring takes the saved Bundle and a count; Android passes a null Bundle on first
     * creation.
     */
    void restoreState(Bundle savedInstanceState, int count);

    void reload();
}
