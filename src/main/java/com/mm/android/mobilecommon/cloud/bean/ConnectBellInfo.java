/*
 * Serializable pair of strings, bellName and bellSN, with a getter and setter for each; both stay
 * null until set.
 */
package com.mm.android.mobilecommon.cloud.bean;

public class ConnectBellInfo implements java.io.Serializable {
    private String bellName;

    public String getBellName() {
        return bellName;
    }
    private String bellSN;

    public String getBellSN() {
        return bellSN;
    }

    public void setBellSN(String bellSN) {
        this.bellSN = bellSN;
    }

    public void setBellName(String bellName) {
        this.bellName = bellName;
    }
}
