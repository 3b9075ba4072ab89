/*
 * Declares a presenter for a ring list. It handles a page, ring times, select-all and deleting by
 * position, and exposes the list, its count, the device entity and selected, loaded and enabled
 * flags.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.doorbell.RingsInfo;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

import java.util.ArrayList;

public interface RingsPresenter extends IBasePresenter {
    void setRingPage(int page);

    /**
     * Takes the same ArrayList<String> type that getRingTimes returns.
     */
    void setRingTimes(ArrayList<String> ringTimes);

    void setRingSelectAll(boolean isSelected);

    DeviceEntity getDeviceEntity();

    void loadRings();

    void clearRings();

    void deleteRing(int position);

    int getRingCount();

    ArrayList<String> getRingTimes();

    ArrayList<RingsInfo> getRings();

    boolean isRingSelected();

    boolean isRingsLoaded();

    boolean isRingsEnabled();
}
