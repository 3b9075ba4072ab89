package com.mm.android.mobilecommon.login;

/**
 * Request of a device configuration read: the configuration command and the channel.
 */
public class IN_GetDevConfig {
    public int nCommand;
    public int nChannelID;
}
