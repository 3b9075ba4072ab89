/*
 * Serializable bean of one device's network and identity details: address, ids, type, two ports,
 * MAC, name, serial and two channel counts. Every field is public with a getter but no setter, so
 * values are assigned to the fields directly; ints stay 0 and strings stay null until then.
 */
package com.mm.android.mobilecommon.entity;

public class DeviceNvrInfoBean implements java.io.Serializable {
    public String address;

    public String getAddress() {
        return address;
    }
    public String deviceID;

    public String getDeviceID() {
        return deviceID;
    }
    public String deviceType;

    public String getDeviceType() {
        return deviceType;
    }
    public int httpPort;

    public int getHttpPort() {
        return httpPort;
    }
    public String mac;

    public String getMac() {
        return mac;
    }
    public String name;

    public String getName() {
        return name;
    }
    public int port;

    public int getPort() {
        return port;
    }
    public String serialNo;

    public String getSerialNo() {
        return serialNo;
    }
    public int uniqueChannel;

    public int getUniqueChannel() {
        return uniqueChannel;
    }
    public int videoInputChannels;

    public int getVideoInputChannels() {
        return videoInputChannels;
    }

}
