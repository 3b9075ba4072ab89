/*
 * Serializable device entry with a catalog, name and serial number, each with getter and setter,
 * and a device model that can only be set.
 */
package com.mm.android.mobilecommon.entity.message;

public class MultiDepositBean implements java.io.Serializable {
    private String deviceCatalog;

    public String getDeviceCatalog() {
        return deviceCatalog;
    }

    public void setDeviceCatalog(String deviceCatalog) {
        this.deviceCatalog = deviceCatalog;
    }
    private String deviceName;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
    private String deviceSN;

    public String getDeviceSN() {
        return deviceSN;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }
    /**
     * There is no getter here, so the value is carried only when the whole object is serialized.
     */
    private String deviceModel;

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }
}
