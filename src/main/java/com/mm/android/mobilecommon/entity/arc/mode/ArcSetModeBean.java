/*
 * Holds an int arm result plus lists of detail and device-fault elements, each list held by
 * reference and null until set.
 */
package com.mm.android.mobilecommon.entity.arc.mode;

import java.util.List;

public class ArcSetModeBean implements java.io.Serializable {
    /**
     * Defaults to 0, so an unset result cannot be told apart from a result of 0.
     */
    private int armResult;

    public int getArmResult() {
        return armResult;
    }

    public void setArmResult(int armResult) {
        this.armResult = armResult;
    }
    private List<DetailElement> detail;

    public List<DetailElement> getDetail() {
        return detail;
    }

    public void setDetail(List<DetailElement> detail) {
        this.detail = detail;
    }
    private List<DeviceFaultElement> deviceFault;

    public List<DeviceFaultElement> getDeviceFault() {
        return deviceFault;
    }

    public void setDeviceFault(List<DeviceFaultElement> deviceFault) {
        this.deviceFault = deviceFault;
    }
}
