/*
 * Serializable channel record exposed through public fields, with no accessors.
 */
package com.mm.android.mobilecommon.entity.deviceadd;

public class Channel implements java.io.Serializable {
    public String ability;
    public int channelId;
    public String channelName;
    public boolean channelOnline;

}
