/*
 * Reads and formats the storage cards of a solar IPC device through the SaaS provider, running
 * each request as a BaseRxOnSubscribe task on one lazily created RxThread. Listing fans out:
 * getSolarStorage posts the card list, and for every card it also starts separate usage and status
 * tasks. Those tasks fill in fields of the same card objects and post them again. The Handler
 * therefore sees code 1 with the list, then 9001 and 9002 per card in whatever order those tasks
 * finish. Formatting replies with 9003.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;

import com.mm.android.mobilecommon.base.BaseProvider;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.solarIpc.SolarIPCStorage;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.IThread;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogUtil;

import java.util.List;

import app.provider2.ProviderFactory;

public class StorageModel implements SolarStorageModel {
    private volatile RxThread rxThread;

    public StorageModel() {
    }

    @Override
    public void getSolarStorage(Device device, Handler handler) {
        BaseRxOnSubscribe onSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                List<SolarIPCStorage> products = ProviderFactory.getSaasProvider().getStorageList(device, 60000);
                int i = 0;
                for (SolarIPCStorage storage: products) {
                    // Ids are the cards' positions in the returned list, as strings; three cards
                    // get "0", "1" and "2".
                    storage.setId(String.valueOf(i));
                    // 获取每个tf卡的容量
                    fetchStorageUsage(device, storage, handler);
                    // 获取每个tf卡的状态
                    fetchSdcardStatus(device, storage, handler);

                    i++;
                }

                // Sent right after the per-card tasks are handed to the thread. Nothing here waits
                // for them, so the usage and status fields of the listed cards may not be filled
                // yet.
                if (handler != null) {
                    handler.obtainMessage(1, products).sendToTarget();
                }
            }
        };
        getThread().createThread(onSubscribe);
    }

    @Override
    public void setSolarStorage(Device device, SolarIPCStorage storage, Handler handler) {
        BaseRxOnSubscribe onSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                try {
                    // On success the handler gets message 9003 with the boolean result. On
                    // BusinessException a stack trace is printed and the exception is passed on.
                    boolean result = ProviderFactory.getSaasProvider().formatStorage(device, storage.getIndex(), 60000);
                    if (handler != null) {
                        handler.obtainMessage(9003, result).sendToTarget();
                    }
                } catch (BusinessException e) {
                    e.printStackTrace();
                    throw e;
                }
            }
        };
        getThread().createThread(onSubscribe);
    }

    /**
     * Fills in one card's status from a separate request and reposts the same object with code
     * 9002. A BusinessException is only logged, so a failed card simply gets no 9002 message.
     */
    public void fetchSdcardStatus(final Device device, final SolarIPCStorage storage, final Handler handler) {
        BaseRxOnSubscribe onSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() {
                try {
                    SolarIPCStorage sd = ProviderFactory.getSaasProvider().getSdcardStatus(device, storage.getIndex(), 60000);
                    storage.setStatus(sd.getStatus());
                    if (handler != null) {
                        handler.obtainMessage(9002, storage).sendToTarget();
                    }
                } catch (BusinessException e) {
                    LogUtil.d("OpenApi", "getDeviceSdcardStatus errorCode = " + e.errorCode + ", msg = " + e.errorDescription);
                    e.printStackTrace();
                }
            }
        };
        getThread().createThread(onSubscribe);
    }

    /**
     * Follows the same pattern for capacity: it copies used and total bytes onto the card and
     * reposts it with code 9001. On BusinessException nothing is sent.
     */
    public void fetchStorageUsage(final Device device, final SolarIPCStorage storage, final Handler handler) {
        BaseRxOnSubscribe onSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() {
                try {
                    SolarIPCStorage tf = ProviderFactory.getSaasProvider().getStorageUsage(device, storage.getIndex(), 60000);
                    storage.setUsedBytes(tf.getUsedBytes());
                    storage.setTotalBytes(tf.getTotalBytes());
                    if (handler != null) {
                        handler.obtainMessage(9001, storage).sendToTarget();
                    }
                } catch (BusinessException e) {
                    LogUtil.d("OpenApi", "getDeviceStorage errorCode = " + e.errorCode + ", msg = " + e.errorDescription);
                    e.printStackTrace();
                }
            }
        };
        getThread().createThread(onSubscribe);
    }

    /**
     * Lazy creation uses a double check. The volatile field makes a fully built RxThread visible
     * to other threads, and the lock on BaseProvider.class is the same one DeviceInfoModel3 takes
     * for its own field.
     */
    protected IThread getThread() {
        if (rxThread == null) {
            synchronized (BaseProvider.class) {
                if (rxThread == null) {
                    rxThread = new RxThread();
                }
            }
        }
        return rxThread;
    }

}
