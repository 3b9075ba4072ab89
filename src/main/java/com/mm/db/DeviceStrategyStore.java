/*
 * Keeps one shared store that writes a device's strategy number into the devicestrategy table as
 * an sn and strategy row, through a replace call made under a lock.
 */
package com.mm.db;

import android.content.ContentValues;

import com.mm.android.mobilecommon.mm.db.DBHelper;

import diagnostics.MethodTrace;

public class DeviceStrategyStore {
    private static DeviceStrategyStore instance = null;
    /**
     * Builds the instance on the first call; the method lock stops two first callers from each
     * making one.
     */
    public static synchronized DeviceStrategyStore getInstance() {
        MethodTrace.begin(44819);
        if(instance == null) {
            instance = new DeviceStrategyStore();
        }
        DeviceStrategyStore deviceStrategyStore = instance;
        MethodTrace.end(44819);
        return deviceStrategyStore;
    }

    public boolean saveStrategy(String sn,int strategy){
        MethodTrace.begin(44822);
        long rowId = -1;
        // Locks the DBHelper instance itself, so this write never overlaps other code that also
        // locks that object.
        synchronized (DBHelper.instance()) {
            try {
                ContentValues values = new ContentValues();
                values.put("sn",sn);
                values.put("strategy",strategy);
                rowId = DBHelper.instance().getDatabase().replace("devicestrategy","",values);
            } catch (Throwable throwable) {
                MethodTrace.end(44822);
                throw throwable;
            }
        }
        MethodTrace.end(44822);
        // Returns true only when replace wrote the row; replace returns -1 on failure.
        return rowId != -1;
    }
}
