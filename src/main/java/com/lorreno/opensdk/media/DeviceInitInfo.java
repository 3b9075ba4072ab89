package com.lorreno.opensdk.media;

/** What a LAN search tells about a device's initialisation: status (-1 not found, else the device's init status bits), MAC, IP and port. */
public class DeviceInitInfo {
    public int mStatus = -1;
    public String mMac = "";
    public String mIp = "";
    public int mPort;
}
