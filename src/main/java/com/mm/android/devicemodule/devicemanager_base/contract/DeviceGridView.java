package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

/**
 * View contract that shows either a Device list or, through a separate call, an empty state.
 */
public interface DeviceGridView extends IBaseView {
    void showDevices(List<Device> list);
    void showEmpty();

    /** The devices are chosen to be deposited with another company (opened from a message). */
    void showShareToOtherCompany();

    default void showDeleteDevices() { showShareToOtherCompany(); }
}
