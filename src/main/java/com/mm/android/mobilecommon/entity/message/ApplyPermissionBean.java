/*
 * Serializable device details: serial number, catalog, two names, functions, a device login name
 * and password, and an arcAuth value. arcAuth has a getter but no setter in this class, so it
 * stays null unless deserialization fills it. The other fields each have a getter and setter. The
 * password is held as plain text and is serialized with the rest.
 */
package com.mm.android.mobilecommon.entity.message;

public class ApplyPermissionBean implements java.io.Serializable {
    private String arcAuth;

    public String getArcAuth() {
        return arcAuth;
    }
    private String cosDeviceName;

    public String getCosDeviceName() {
        return cosDeviceName;
    }

    public void setCosDeviceName(String cosDeviceName) {
        this.cosDeviceName = cosDeviceName;
    }
    private String devName;

    public String getDevName() {
        return devName;
    }
    private String devPassword;

    public String getDevPassword() {
        return devPassword;
    }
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
     * A single String, not a collection.
     */
    private String functions;

    public String getFunctions() {
        return functions;
    }

    public void setFunctions(String functions) {
        this.functions = functions;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public void setDevPassword(String devPassword) {
        this.devPassword = devPassword;
    }
}
