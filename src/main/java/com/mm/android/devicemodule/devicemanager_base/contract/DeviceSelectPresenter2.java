/*
 * Presenter contract for picking a device or channel that opens details, scans, refreshes, binds
 * and connects, with a Context required by most of its calls.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import android.content.Context;

import com.mm.android.devicemodule.devicemanager_phone.p_home.model.ChannelItem;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

import java.util.ArrayList;

public interface DeviceSelectPresenter2 extends IBasePresenter {
    /**
     * Combines a list position with a ChannelItem from the phone home model.
     */
    void openDeviceDetail(Context context, int position, ChannelItem channelItem);

    /**
     * Returns the channel ids of the device at the given index as boxed Integer values.
     */
    ArrayList<Integer> getChannelIds(int deviceIndex);

    void refreshDevices(Context context, ArrayList<Device> devices);

    void startDeviceScan(Context context);

    /**
     * Takes the device list and a device id string.
     */
    void bindDevices(ArrayList<Device> devices, String deviceId);

    void connectDevice(Context context, int position);
}
