/*
 * Presenter contract for a device list that turns Device records into ListElement rows and exposes
 * the count, ids and state flags.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.ListElement;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

import java.util.ArrayList;
import java.util.List;

public interface DeviceListPresenter4 extends IBasePresenter {
    List<ListElement> buildDeviceElements(List<Device> devices);

    int getDeviceCount();

    /**
     * Returns an ArrayList of boxed Integer, so entries may be null.
     */
    ArrayList<Integer> getDeviceIds();

    boolean isDeviceOnline();

    boolean isDeviceSelectable();

    void refreshDevices();

    void searchDevices(String keyword);

    void setDeviceFilter(boolean filter);

    /**
     * The sort type is a plain int with no enum to limit its range.
     */
    void setDeviceSort(int sortType);
}
