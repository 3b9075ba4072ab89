/*
 * Groups channel items into three separate lists plus a count. The count is stored on its own and
 * is not derived from the size of any list.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_home.model;

import java.util.List;

public class ChannelGroup {

    private List<ChannelItem> devices;
    private List<ChannelItem> channels;
    private List<ChannelItem> items;
    private int count;

    public ChannelGroup() {
    }

    public List<ChannelItem> getDevices() {
        return devices;
    }

    public List<ChannelItem> getChannels() {
        return channels;
    }

    public List<ChannelItem> getItems() {
        return items;
    }

    public int getCount() {
        return count;
    }

    public void setDevices(List<ChannelItem> devices) {
        this.devices = devices;
    }

    public void setChannels(List<ChannelItem> channels) {
        this.channels = channels;
    }

    public void setItems(List<ChannelItem> items) {
        this.items = items;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /** The remote (device-side) channels of the group: SearchHistoryModel.filterDevices sets the matched channels with setDevices. */
    public List<ChannelItem> getRemoteChannels() {
        // Reads the same devices field as getDevices, so both return the same list instance and
        // setDevices changes what each returns.
        return devices;
    }
}
