/*
 * Presenter contract for a device menu that covers menu items, device sharing, stream start,
 * selection, filtering and sorting of device lists, and a device type setting.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import android.content.Context;

import com.mm.android.devicemodule.devicebase.helper.DeviceConstantHelper.DeviceType;
import com.mm.android.mobilecommon.entity.NewMenuItem;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.share.ShareFriendInfo;
import com.mm.android.mobilecommon.entity.stream.DeviceStreamConfig;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

import java.util.ArrayList;
import java.util.List;

public interface DeviceMenuPresenter extends IBasePresenter {
    /**
     * Builds NewMenuItem entries from a string array.
     */
    List<NewMenuItem> buildMenuItems(String[] values);

    /**
     * Three untyped strings, so argument order is the only thing that tells them apart.
     */
    void addDeviceShare(String first, String second, String third);

    void loadDeviceMenu();

    /**
     * Uses the same three-string shape as addDeviceShare.
     */
    void updateDeviceShare(String first, String second,String third);

    /**
     * Needs an Android Context along with the list of stream configs.
     */
    void startDeviceStreams(Context context, List<DeviceStreamConfig> list);

    void selectDevice(Device device);

    boolean isDeviceSupported();

    void clearDeviceList();

    /**
     * Takes an int group index and an online flag.
     */
    void setDeviceOnline(int groupIndex, boolean online);

    void sortDevices(List<Device> list);

    ArrayList<ShareFriendInfo> getShareFriends();

    /**
     * DeviceType comes from DeviceConstantHelper in the device base helper package.
     */
    void setDeviceType(DeviceType type);

    void filterDevices(List<Device> list);
}
