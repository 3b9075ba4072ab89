/*
 * Reads cloud devices and their channels from the account's device and channel DAOs. Each call
 * looks the DAO up again from the app context and the current username, so nothing is held between
 * calls.
 */
package com.mm.android.base.mvp.model;

import diagnostics.MethodTrace;

import app.provider2.ProviderFactory;

import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;

import java.util.List;

public class CloudDataSource {

    /**
     * Returns the whole device list from getALLDeviceList, with no filtering applied here.
     */
    public List<DeviceEntity> getAllDevices() {
        MethodTrace.enter(282);
        List<DeviceEntity> deviceEntities = DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(),
                ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getALLDeviceList();
        MethodTrace.exit(282);
        return deviceEntities;
    }

    /**
     * Channels are found by device serial number, so pass a DeviceEntity's getSN() value, not its
     * id.
     */
    public List<ChannelEntity> getChannels(String sn) {
        MethodTrace.enter(280);
        List<ChannelEntity> channelEntities = ChannelDao.getInstance(ProviderFactory.getAppProvider().getAppContext(),
                ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getChannelListBySN(sn);
        MethodTrace.exit(280);
        return channelEntities;
    }
}
