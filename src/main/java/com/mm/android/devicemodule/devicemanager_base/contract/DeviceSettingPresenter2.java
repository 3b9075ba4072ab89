/*
 * Presenter that selects and updates items by int index, loads data, and reports enabled and
 * permission flags.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface DeviceSettingPresenter2 extends IBasePresenter {
    void selectItem(int index);

    void updateItem(int index, String value);

    void loadData();

    boolean isEnabled();

    boolean hasPermission();
}
