/*
 * Lazily created singleton whose one request method hands a device and channel to RecordManager's
 * record query, with the callback receiving the outcome.
 */
package com.mm.android.base.remoteconfig;

import com.mm.android.mobilecommon.entity.db.Device;

import diagnostics.MethodTrace;
import dvr.record.RecordManager;
import dvr.record.RecordQueryTask.RecordQueryCallback;

public class DeviceConfigQuery {
    private static DeviceConfigQuery instance = null;

    public static DeviceConfigQuery getInstance() {
        MethodTrace.enter(622);
        if (instance == null) {
            instance = new DeviceConfigQuery();
        }
        MethodTrace.exit(622);
        return instance;
    }

    /**
     * Returns right after handing off; results arrive only through the callback.
     */
    public void requestDeviceConfig(Device device, int channel, RecordQueryCallback callback){
        MethodTrace.enter(623);
        RecordManager.getInstance().queryRecord(device, channel, callback);
        MethodTrace.exit(623);
    }
}
