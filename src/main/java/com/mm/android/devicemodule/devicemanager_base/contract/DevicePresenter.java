/*
 * Declares a presenter for one device. It takes online, loading, favorite, shared and enabled
 * flags, can refresh, delete, show a menu and load info, and returns the device and its name.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface DevicePresenter extends IBasePresenter {
    void setOnline(boolean isOnline);

    void setLoading(boolean isLoading);

    void refreshDevice();

    void deleteDevice();

    void showDeviceMenu();

    void setFavorite(boolean isFavorite);

    void setShared(boolean supportShared);

    void setEnabled(boolean isEnabled);

    /**
     * The Device returned here and the DeviceEntity from getDeviceEntity are two different types.
     */
    Device getDevice();

    DeviceEntity getDeviceEntity();

    String getDeviceName();

    void loadDeviceInfo();
}
