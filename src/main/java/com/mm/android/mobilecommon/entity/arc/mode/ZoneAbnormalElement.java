/*
 * Describes one abnormal zone by name, reason and index, where the index is kept as a String
 * rather than a number and has only a setter.
 */
package com.mm.android.mobilecommon.entity.arc.mode;

public class ZoneAbnormalElement implements java.io.Serializable {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    private String reason;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
    private String index;

    public void setIndex(String index) {
        this.index = index;
    }
}
