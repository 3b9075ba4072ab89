/*
 * Implements CloudRepository on top of the account's device and channel DAOs, resolving each DAO
 * on every call from the app context and the current username.
 */
package com.mm.android.base.mvp.model;

import diagnostics.MethodTrace;

import app.provider2.ProviderFactory;

import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;

import java.util.List;

public class CloudRepositoryImpl implements CloudRepository {
    @Override
    public List<DeviceEntity> getDevices() {
        MethodTrace.enter(283);
        List<DeviceEntity> deviceEntities = DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(),
                ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getAllDeviceListWithNeedWithOutShared(2, 3, 5, 7, 9, 8, 10);
        MethodTrace.exit(283);
        return deviceEntities;
    }

    @Override
    public List<ChannelEntity> getChannels(String sn) {
        MethodTrace.enter(281);
        List<ChannelEntity> channelEntities = ChannelDao.getInstance(ProviderFactory.getAppProvider().getAppContext(),
                ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getChannelListBySN(sn);
        MethodTrace.exit(281);
        return channelEntities;
    }
}
