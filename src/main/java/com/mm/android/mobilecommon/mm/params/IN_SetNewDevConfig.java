/*
 * Input for writing a device config: channel, command and any payload object.
 */
package com.mm.android.mobilecommon.mm.params;

public class IN_SetNewDevConfig implements java.io.Serializable {
    public int nChannelID;
    public String nCommand;
    public Object nCommandObject;

}
