/*
 * Builds the channel list for a device id from one of two stores. Ids at or above 1000000 are read
 * from the per-user cloud device and channel DAOs and each ChannelEntity is converted with
 * toChannel. Smaller ids go straight to ChannelManager.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.content.Context;

import app.provider2.ProviderFactory;
import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChannelListModel implements ChannelListModel2 {
    Context context;

    public ChannelListModel() {
        MethodTrace.begin(101061);
        this.context = ProviderFactory.getAppProvider().getAppContext();
        MethodTrace.end(101061);
    }

    @Override
    public List<Channel> getChannelList(int deviceId) {
        MethodTrace.begin(101062);
        List<Channel> channelList = new ArrayList<>();
        // ids from 1000000 up are offset ids of devices kept in the cloud database
        if (deviceId >= 1000000) {
            // Subtracting the offset gives the DAO key, e.g. id 1000005 looks up device 5. Both
            // DAOs are opened for the account username fetched with argument 3.
            DeviceEntity deviceById = DeviceDao.getInstance(this.context, ProviderFactory.getAccountProvider().getUsername(3)).getDeviceById(deviceId - 1000000);
            if (deviceById != null) {
                List<ChannelEntity> channelListBySN = ChannelDao.getInstance(this.context, ProviderFactory.getAccountProvider().getUsername(3)).getChannelListBySN(deviceById.getSN());
                // An unknown device or an empty or null channel list leaves the fresh empty list,
                // so this branch never returns null.
                if (channelListBySN != null && channelListBySN.size() > 0) {
                    Iterator<ChannelEntity> it = channelListBySN.iterator();
                    while (it.hasNext()) {
                        channelList.add(it.next().toChannel());
                    }
                }
            }
        } else {
            // Replaces the list made above with ChannelManager's result as returned, with no
            // copying or filtering here.
            channelList = ChannelManager.instance().getNormalChannelsByDid(deviceId);
        }
        MethodTrace.end(101062);
        return channelList;
    }
}
