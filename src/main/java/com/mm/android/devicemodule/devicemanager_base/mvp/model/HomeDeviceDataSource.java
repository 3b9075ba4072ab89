/*
 * Declares six operations, with no implementation shown, over Context, Device lists and the
 * ChannelItem and ChannelGroup types. They cover registering a receiver, showing and grouping
 * items, building item lists, producing an icon list for a size, and filtering devices against a
 * search string.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.content.Context;

import com.mm.android.devicemodule.devicemanager_phone.p_home.model.ChannelGroup;
import com.mm.android.devicemodule.devicemanager_phone.p_home.model.ChannelItem;
import com.mm.android.mobilecommon.entity.db.Device;

import java.util.ArrayList;
import java.util.List;

public interface HomeDeviceDataSource {

    void registerHomeReceiver(Context context);
    public void showHomeDevices(Context context, int groupByWhich, ChannelItem deviceChannelItem);
    public List<ChannelItem> getHomeDeviceItems(Context context, ArrayList<Device> tempList);
    public ArrayList<Integer> getDeviceIcons(int size);
    public void setHomeGroup(Context context, int which);
    public List<ChannelGroup> filterDevices(ArrayList<Device> deviceArrayList, String search);
}
