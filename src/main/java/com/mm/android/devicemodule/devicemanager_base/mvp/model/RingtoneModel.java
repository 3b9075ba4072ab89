/*
 * Reads and writes a device's relation settings through the SaaS provider on background tasks.
 * Each result is posted to the given Handler as message what 1 when that Handler is non-null. One
 * RxThread, created in the constructor, starts every task. Channel numbers go to the provider as
 * strings. bindRelate and queryRelate map -1 to an empty string, while unbindRelate checks the
 * locally stored device to choose the channel string.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;

import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.ring.RingstoneConfig;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;

public class RingtoneModel implements IDeviceRelateModel {
    private RxThread rxThread;

    public RingtoneModel() {
        MethodTrace.enter(76040);
        this.rxThread = new RxThread();
        MethodTrace.exit(76040);
    }

    @Override
    public void bindRelate(final String str, final int i, final int i2, final Device.RelateType relateType, final Handler handler) {
        MethodTrace.enter(76043);
        this.rxThread.createThread(new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(49448);
                // i is sent as text: -1 becomes an empty string and any other value its decimal
                // form, e.g. 3 becomes 3.
                boolean updateDeviceConfigFlag = ProviderFactory.getSaasProvider().updateDeviceConfigFlag(str, i == -1 ? "" : String.valueOf(i), i2, relateType.name(), 45000);
                // With a null handler the post is skipped, but the provider call still runs.
                if (handler != null) {
                    handler.obtainMessage(1, Boolean.valueOf(updateDeviceConfigFlag)).sendToTarget();
                }
                MethodTrace.exit(49448);
            }
        });
        MethodTrace.exit(76043);
    }

    @Override
    public void unbindRelate(final String str, final int i, final Device.RelateType relateType, final Handler handler) {
        MethodTrace.enter(76041);
        this.rxThread.createThread(new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(97191);
                // Looks up the serial in the local DeviceDao for the current account. A missing
                // entry falls through to the plain -1 rule.
                DeviceEntity deviceBySN = DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getAccountProvider().getUsername(3)).getDeviceBySN(str);
                String valueOf = "";
                // Type 2 devices send the channel only when they have more than one. With one
                // channel and i=0 an empty string is sent. With four channels, i=0 sends 0 and
                // i=-1 sends -1, since this branch has no -1 check.
                if (deviceBySN == null || deviceBySN.getDeviceType() != 2) {
                    if (i != -1) {
                        valueOf = String.valueOf(i);
                    }
                } else if (deviceBySN.getChannelCount() > 1) {
                    valueOf = String.valueOf(i);
                }
                RingstoneConfig ringstoneConfig = ProviderFactory.getSaasProvider().getRingstoneConfig(str, valueOf, relateType.name(), 45000);
                if (handler != null) {
                    handler.obtainMessage(1, ringstoneConfig).sendToTarget();
                }
                MethodTrace.exit(97191);
            }
        });
        MethodTrace.exit(76041);
    }

    @Override
    public void queryRelate(final Device.RelateType relateType, final String str, final int i, final int i2, final Handler handler) {
        MethodTrace.enter(76042);
        this.rxThread.createThread(new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(73882);
                // Here the RelateType enum itself is passed, while the other two calls pass its
                // name().
                boolean relateType2 = ProviderFactory.getSaasProvider().setRelateType(relateType, str, i == -1 ? "" : String.valueOf(i), i2, 45000);
                if (handler != null) {
                    handler.obtainMessage(1, Boolean.valueOf(relateType2)).sendToTarget();
                }
                MethodTrace.exit(73882);
            }
        });
        MethodTrace.exit(76042);
    }
}
