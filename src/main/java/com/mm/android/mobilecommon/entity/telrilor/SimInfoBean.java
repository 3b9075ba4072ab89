/*
 * Serializable holder of a SIM index and status string. Only the status can be read back, because
 * index has no getter.
 */
package com.mm.android.mobilecommon.entity.telrilor;

public class SimInfoBean implements java.io.Serializable {
    private int index;

    public void setIndex(int index) {
        this.index = index;
    }
    private String status;

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
