/*
 * Names a device by serial number and the account it is shared to; both fields can be set but are
 * not read here.
 */
package com.mm.android.mobilecommon.entity.cloud;

public class SharedAccountEntity implements java.io.Serializable {
    private String deviceSN;

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }
    private String toAccount;

    public void setToAccount(String toAccount) {
        this.toAccount = toAccount;
    }
}
