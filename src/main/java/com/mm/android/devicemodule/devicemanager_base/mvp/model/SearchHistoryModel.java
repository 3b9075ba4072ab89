/*
 * Keeps a per-account history of recently opened devices and channels in SearchHistoryDao and
 * searches an in-memory device list by keyword. showHomeDevices writes one history row per opened
 * item, reusing a matching row when one exists. getHomeDeviceItems trims the stored rows, reads
 * back those for the current account, and turns them into ChannelItem objects by matching device
 * ids against the caller's list. Rows of type -1 refer to a channel and rows of type 1 to a whole
 * device. filterDevices does not touch the history.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.content.Context;

import app.provider2.ProviderFactory;
import com.mm.android.devicemodule.devicemanager_phone.p_home.model.ChannelGroup;
import com.mm.android.devicemodule.devicemanager_phone.p_home.model.ChannelItem;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mm.db.SearchHistory;
import com.mm.android.mobilecommon.mm.db.dao.SearchHistoryDao;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.StringUtils;
import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SearchHistoryModel implements HomeDeviceDataSource {

    /**
     * Drops rows whose device is missing from mDevices, and rows of any type other than -1 or 1.
     * For a channel row only the first channel whose number equals the stored channel number is
     * used. Position carries the history row id.
     */
    private List<ChannelItem> buildSearchResults(Context context, List<SearchHistory> results, ArrayList<Device> mDevices) {
        MethodTrace.enter(76459);
        List<ChannelItem> deviceList = new ArrayList<>();
        for (SearchHistory history : results) {
            switch (history.getType()) {
                case -1:
                    Device device = findDeviceById(history.getDeviceId(), mDevices);
                    if (device == null) {
                        break;
                    }
                    for (Channel channel : device.getChannelList()) {
                        if (channel.getNum() == history.getChannelNUm()) {
                            ChannelItem item = new ChannelItem();
                            item.setChannel(channel);
                            item.setPosition(history.getId());
                            item.setType(device.getType());
                            item.setIndex(device.getId());
                            item.setName(device.getDeviceName());
                            deviceList.add(item);
                            break;
                        }
                    }
                    break;
                case 1:
                    Device historyDevice = findDeviceById(history.getDeviceId(), mDevices);
                    if (historyDevice == null) {
                        break;
                    }
                    ChannelItem item1 = new ChannelItem();
                    item1.setDevice(historyDevice);
                    item1.setPosition(history.getId());
                    deviceList.add(item1);
                    break;

                default:
                    break;
            }
        }
        MethodTrace.exit(76459);
        return deviceList;
    }

    /**
     * The loop does not stop at the first match, so with duplicate ids the last device wins; null
     * is returned when none matches.
     */
    private Device findDeviceById(int deviceId, ArrayList<Device> mDevices) {
        MethodTrace.enter(76460);
        Device device = null;
        for (Device mDevice : mDevices) {
            if (mDevice.getId() == deviceId) {
                device = mDevice;
            }
        }
        MethodTrace.exit(76460);
        return device;
    }

    /**
     * True for device type 2 or 4, or for a cloud device of type 20; a null device counts as not
     * special.
     */
    private boolean isSpecialDevice(Device device) {
        MethodTrace.enter(76462);
        boolean isSpecial = false;
        if (device != null) {
            isSpecial = device.getType() == 2 || device.getType() ==
                    4 || (device.getCloudDevice() != null && device.getCloudDevice().getDeviceType() ==
                    20);
        }
        MethodTrace.exit(76462);
        return isSpecial;
    }

    /**
     * Special devices add no channel items. Channels come from ChannelManager by device id, not
     * from the device object. A channel matches when its name contains the keyword ignoring case,
     * and a null or empty keyword or name matches nothing.
     */
    private void collectMatchingChannels(Device device, String keyword, List<ChannelItem> deviceItems) {
        MethodTrace.enter(76461);
        int deviceID = device.getId();
        if (!isSpecialDevice(device)) {
            List<Channel> channelsByDeviceId = ChannelManager.instance().getChannelsByDid(deviceID);
            for (Channel channel : channelsByDeviceId) {
                LogHelper.d("blue", channel.getName(), null);
                if (device.getCloudDevice() != null && device.getCloudDevice().getDeviceType() == 19) {
                    // channels of cloud device type 19 are left out of the results
                } else if (StringUtils.notNullNorEmpty(keyword) && StringUtils.notNullNorEmpty(channel.getName()) &&
                        channel.getName().toLowerCase().contains(keyword.toLowerCase())) {
                    ChannelItem channelItem = new ChannelItem();
                    channelItem.setChannel(channel);
                    channelItem.setName(device.getDeviceName());
                    channelItem.setIndex(device.getId());
                    channelItem.setType(device.getType());
                    deviceItems.add(channelItem);
                }
            }
        }
        MethodTrace.exit(76461);
    }

    private List<ChannelItem> buildHistoryResults(Context context, List<SearchHistory> results, ArrayList<Device> mDevices) {
        MethodTrace.enter(76458);

        List<ChannelItem> deviceList = buildSearchResults(context, results, mDevices);
        MethodTrace.exit(76458);
        return deviceList;
    }

    @Override
    public void showHomeDevices(Context context, int type, ChannelItem device) {
        MethodTrace.enter(76454);
        boolean isVisiter = ProviderFactory.getUserProvider().isVisitor();
        String userName = ProviderFactory.getApiAccountCustomProvider().getUsername(3);
        SearchHistory history = new SearchHistory();
        history.setType(type);
        history.setTime(new Date().getTime());
        // For device rows channelNum stays Integer.MAX_VALUE and is used only in the lookup, since
        // the row itself gets no channel number. For any other type, id stays 0 and the row gets
        // no user name, while the lookup still uses the account name.
        int id = 0;
        int channelNum = Integer.MAX_VALUE;
        String storedName = userName;
        switch (type) {
            case -1:
                id = device.getIndex();
                channelNum = device.getChannel().getNum();
                history.setChannelNUm(channelNum);
                // The account name is stored only for a visitor whose channel id exceeds 1000000;
                // otherwise the row gets an empty name, and storedName follows so the lookup
                // searches under the same name. For example, a visitor opening channel id 1000001
                // stores the account name, while channel id 5 stores "".
                if (isVisiter && (device.getChannel().getId() > 1000000)) {
                    history.setUsername(userName);
                } else {
                    storedName = "";
                    history.setUsername(storedName);
                }

                break;
            case 1:
                id = device.getDevice().getId();
                // Same rule as the channel case, but the threshold is tested on the device id.
                if (isVisiter && (device.getDevice().getId() > 1000000)) {
                    history.setUsername(userName);
                } else {
                    storedName = "";
                    history.setUsername(storedName);
                }
                break;
        }
        history.setDeviceId(id);
        SearchHistoryDao dao = SearchHistoryDao.getInstance(context);
        List<SearchHistory> searchHistories = findExistingHistory(context, type, id, channelNum, storedName);
        // A match reuses the first existing row's id, so the update refreshes its time and keeps
        // one row per item; with no match a new row is added.
        if (null != searchHistories && searchHistories.size() > 0) {
            history.setId(searchHistories.get(0).getId());
            dao.update(history);
        } else {
            dao.add(history);
        }
        MethodTrace.exit(76454);
    }

    /**
     * Each device is tested both by name and through its channels, so one device can appear in
     * both groups. Name matches go to setChannels with count 1, and channel matches go to
     * setDevices with count -1. Empty groups are left out, so the result holds zero, one or two
     * groups, with the device group first.
     */
    @Override
    public List<ChannelGroup> filterDevices(ArrayList<Device> mDevices, String keyword) {
        MethodTrace.enter(76451);
        List<ChannelGroup> ret = new ArrayList<>();
        List<ChannelItem> deviceList = new ArrayList<>();
        List<ChannelItem> channelList = new ArrayList<>();
        for (Device device : mDevices) {
            if (StringUtils.notNullNorEmpty(keyword) && StringUtils.notNullNorEmpty(device.getDeviceName()) && device.getDeviceName().toLowerCase()
                    .contains(keyword.toLowerCase())) {
                ChannelItem deviceItem = new ChannelItem();
                deviceItem.setDevice(device);
                deviceList.add(deviceItem);
            }
            collectMatchingChannels(device, keyword, channelList);

        }
        if (deviceList.size() > 0) {
            ChannelGroup group = new ChannelGroup();
            group.setCount(1);
            group.setChannels(deviceList);
            ret.add(group);
        }

        if (channelList.size() > 0) {
            ChannelGroup group = new ChannelGroup();
            group.setCount(-1);
            group.setDevices(channelList);
            ret.add(group);
        }
        MethodTrace.exit(76451);
        return ret;
    }

    /**
     * Returns the ids of the channels ChannelManager holds for this device id, in the order it
     * returns them.
     */
    @Override
    public ArrayList<Integer> getDeviceIcons(int id) {
        MethodTrace.enter(76452);
        List<Channel> channelsByDeviceId = ChannelManager.instance().getChannelsByDid(id);
        ArrayList<Integer> ret = new ArrayList<>();
        for (Channel channel : channelsByDeviceId) {
            ret.add(channel.getId());
        }
        MethodTrace.exit(76452);
        return ret;
    }

    /**
     * Deletes every stored history row for all accounts and does nothing else.
     */
    @Override
    public void registerHomeReceiver(Context context) {
        MethodTrace.enter(76455);
        SearchHistoryDao dao = SearchHistoryDao.getInstance(context);
        dao.deleteAllHistory();
        MethodTrace.exit(76455);
    }

    /**
     * Thin wrapper over the DAO lookup by type, device id, channel number and user name;
     * showHomeDevices uses it to choose between update and add.
     */
    public List<SearchHistory> findExistingHistory(Context context, int type, int id, int channelNum, String userName) {
        MethodTrace.enter(76457);
        List<SearchHistory> searchHistories = SearchHistoryDao.getInstance(context).isExistHistoryByDeviceId(type, id, channelNum, userName);
        MethodTrace.exit(76457);
        return searchHistories;
    }


    /**
     * Deletes the single history row with this id.
     */
    @Override
    public void setHomeGroup(Context context, int id) {
        MethodTrace.enter(76456);
        SearchHistoryDao dao = SearchHistoryDao.getInstance(context);
        dao.deleteHistoryById(id);
        MethodTrace.exit(76456);

    }

    @Override
    public List<ChannelItem> getHomeDeviceItems(Context context, ArrayList<Device> devices) {
        MethodTrace.enter(76453);
        SearchHistoryDao dao = SearchHistoryDao.getInstance(context);
        List<SearchHistory> sHistory = dao.queryAllHistoryOrderByTime();
        if (null != sHistory && sHistory.size() > 0) {
            // Rows from index 6 onward of the time-ordered query are deleted across all accounts.
            // For example, nine rows keep indexes 0 to 5 and delete 6, 7 and 8. Because the cut
            // comes before filtering by user name, the current account may get back fewer than
            // six.
            if (sHistory.size() > 6) {
                for (int i = 6; i < sHistory.size(); i++) {
                    dao.deleteHistoryById(sHistory.get(i).getId());
                }
            }
        }
        // Stays null when the history was empty, so callers get null rather than an empty list.
        List<ChannelItem> msHistory = null;
        if (null != sHistory && sHistory.size() > 0) {
            boolean isVisiter = ProviderFactory.getUserProvider().isVisitor();
            List<SearchHistory> results = null;
            // A visitor sees rows saved under the account name, and anyone else sees rows saved
            // with an empty name, matching how showHomeDevices stores them.
            if (isVisiter) {
                String userName = ProviderFactory.getApiAccountCustomProvider().getUsername(3);
                results = dao.queryAllHistoryWithUserName(userName);
            } else {
                results = dao.queryAllHistoryWithUserName("");
            }
            msHistory = buildHistoryResults(context, results, devices);
        }
        MethodTrace.exit(76453);
        return msHistory;
    }
}
