package com.mm.android.devicemodule.devicebase.helper;

/**
 * Constants passed to the cloud interface.
 */
public class InterfaceConstant {

    /** Wi-Fi link operations of the device Wi-Fi control call; the name is sent as the operation. */
    public enum DeviceWifiLink {
        connect,
        disconnect
    }
}
