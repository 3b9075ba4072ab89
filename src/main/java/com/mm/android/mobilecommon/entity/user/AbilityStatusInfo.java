/*
 * Serializable holder of ability status as string maps: one map for the whole device and one map
 * per int key in a SparseArray.
 */
package com.mm.android.mobilecommon.entity.user;

import android.util.SparseArray;
import java.util.HashMap;

public class AbilityStatusInfo implements java.io.Serializable {
    /**
     * The getter returns the stored array itself, so changes made through it affect this object.
     */
    private SparseArray<HashMap<String,String>> channelArray;

    public SparseArray<HashMap<String,String>> getChannelArray() {
        return channelArray;
    }

    public void setChannelArray(SparseArray<HashMap<String,String>> channelArray) {
        this.channelArray = channelArray;
    }
    private HashMap<String,String> deviceMap;

    public HashMap<String,String> getDeviceMap() {
        return deviceMap;
    }

    public void setDeviceMap(HashMap<String,String> deviceMap) {
        this.deviceMap = deviceMap;
    }
}
