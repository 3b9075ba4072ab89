/*
 * Runs a getAbilityStatus request against the SaaS provider for one device as a BaseRxOnSubscribe
 * task and posts the returned AbilityStatusInfo to the handler. The local device table, read for
 * the current user, decides which argument slot carries paramList.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;
import android.os.Message;

import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.user.AbilityStatusInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;

import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import java.util.HashMap;
import java.util.List;

public class AbilityStatusModel implements ShareDeviceUserModel {
    @Override
    public void removeShareUsers(final String deviceSn, final String key, final List<String> paramList, Handler handler) {
        MethodTrace.enter(91843);
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(100424);
                // A device missing from the local table is not an error; it falls into the map
                // branch below.
                DeviceEntity deviceEntity = DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getUserProvider().getUsername(3)).getDeviceBySN(deviceSn);
                AbilityStatusInfo entry = null;
                // Example: no local record or 4 channels means paramList goes into a map under key
                // and the list argument is null. Exactly 1 channel means paramList is passed
                // directly and the map is null.
                if (deviceEntity == null || deviceEntity.getChannelCount() != 1) {
                    HashMap hashMap = new HashMap();
                    hashMap.put(key, paramList);
                    entry = ProviderFactory.getSaasProvider().getAbilityStatus(deviceSn, null, hashMap, 15000);
                } else {
                    entry = ProviderFactory.getSaasProvider().getAbilityStatus(deviceSn, paramList, null, 15000);
                }
                // The info, which may be null, goes out as what 1; with no handler the result is
                // not delivered.
                Handler handler = getHander();
                if (handler != null) {
                    Message message = handler.obtainMessage(1, entry);
                    message.sendToTarget();
                }
                MethodTrace.exit(100424);
            }
        };
        // Each call builds its own RxThread to run the task.
        new RxThread().createThread(task);
        MethodTrace.exit(91843);
    }
}
