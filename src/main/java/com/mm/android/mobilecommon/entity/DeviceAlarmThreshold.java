/*
 * Serializable pair of a threshold and a range list, both public fields with setters only and no
 * bounds check.
 */
package com.mm.android.mobilecommon.entity;

import java.util.List;

public class DeviceAlarmThreshold implements java.io.Serializable {
    public List<Integer> range;

    public void setRange(List<Integer> range) {
        this.range = range;
    }
    public int threshold;

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

}
