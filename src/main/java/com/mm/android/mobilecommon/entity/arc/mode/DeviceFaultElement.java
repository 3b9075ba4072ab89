/*
 * Holds one device fault as a reason text and a name; the name can be set but is not read here.
 */
package com.mm.android.mobilecommon.entity.arc.mode;

public class DeviceFaultElement implements java.io.Serializable {
    private String reason;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
    private String name;

    public void setName(String name) {
        this.name = name;
    }
}
