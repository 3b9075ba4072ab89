/*
 * Declares what a storage screen can show: one storage entry or an update to it, an online flag
 * with a status string, a list, and an empty state.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.solarIpc.SolarIPCStorage;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface StorageView extends IBaseView {
    void showStorage(SolarIPCStorage ipcStorage);

    void showStorageStatus(boolean isOnline, String status);

    void updateStorage(SolarIPCStorage ipcStorage);

    void showStorageList(List<SolarIPCStorage> list);

    void showStorageEmpty();
}
