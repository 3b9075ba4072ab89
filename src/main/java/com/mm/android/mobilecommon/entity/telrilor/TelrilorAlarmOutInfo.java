/*
 * Serializable wrapper that pairs a NetSDK CFG_EXALARMOUTPUT_INFO configuration with an int num.
 * Both are set and read through plain accessors.
 */
package com.mm.android.mobilecommon.entity.telrilor;

import com.company.NetSDK.CFG_EXALARMOUTPUT_INFO;

public class TelrilorAlarmOutInfo implements java.io.Serializable {
    /**
     * Serializing this object with the field non-null works only if the NetSDK type is itself
     * Serializable.
     */
    private CFG_EXALARMOUTPUT_INFO exalarmoutput_info;

    public CFG_EXALARMOUTPUT_INFO getExalarmoutput_info() {
        return exalarmoutput_info;
    }

    public void setExalarmoutput_info(CFG_EXALARMOUTPUT_INFO exalarmoutput_info) {
        this.exalarmoutput_info = exalarmoutput_info;
    }
    private int num;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
