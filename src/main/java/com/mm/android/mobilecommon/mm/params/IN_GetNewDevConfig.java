/*
 * Input for reading a device config: channel id plus command string.
 */
package com.mm.android.mobilecommon.mm.params;

public class IN_GetNewDevConfig implements java.io.Serializable {
    public int nChannelID;
    public String nStrCommand;

}
