/*
 * Serializable link between a bell serial number, which is readable here, and a doorbell id that
 * only has a setter.
 */
package com.mm.android.mobilecommon.entity.doorbell;

public class RelateChimeInfo implements java.io.Serializable {
    private String bellSN;

    public String getBellSN() {
        return bellSN;
    }

    public void setBellSN(String bellSN) {
        this.bellSN = bellSN;
    }
    private String doorbellId;

    public void setDoorbellId(String doorbellId) {
        this.doorbellId = doorbellId;
    }
}
