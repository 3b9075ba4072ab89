/*
 * Keeps one shared instance, created on the first getInstance call and reused afterwards, whose
 * only work is passing a record plan query for one device channel to the RecordManager singleton.
 * No result is returned here; the outcome goes to the RecordQueryCallback passed in.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.recordplan;

import com.mm.android.mobilecommon.entity.db.Device;

import dvr.record.RecordManager;
import dvr.record.RecordQueryTask.RecordQueryCallback;
import diagnostics.MethodTrace;

public class RecordPlanManager {

    private static RecordPlanManager instance;
    
    public static RecordPlanManager getInstance() {
        MethodTrace.enter(54203);
        if (instance == null) {
            instance = new RecordPlanManager();
        }
        RecordPlanManager recordPlanManager = instance;
        MethodTrace.exit(54203);
        return recordPlanManager;
    }
    
    public void requestRecordPlan(Device device , int channel, RecordQueryCallback callback) {
        MethodTrace.enter(54204);
        // Returns without waiting; RecordManager delivers the query's outcome to callback.
        RecordManager.getInstance().queryRecord(device, channel, callback);
        MethodTrace.exit(54204);
    }
    
}
