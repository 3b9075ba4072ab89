/*
 * Holds a connection setting as an address, a device id, a port and an enable flag, each stored as
 * set.
 */
package com.mm.android.mobilecommon.entity.arc;

public class CMSInfo implements java.io.Serializable {
    private String address;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
    private String deviceID;

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }
    private boolean enable;

    public boolean getEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
    /**
     * There is no range check: setPort(70000) or setPort(-1) is stored as is, and 0 is read before
     * any set.
     */
    private int port;

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }
}
