/*
 * Reports a Wi-Fi connect attempt as four public int fields, each 0 until assigned.
 */
package com.mm.android.mobilecommon.entity.arc;

public class ArcWifiConnectResult implements java.io.Serializable {
    public int errorCode;
    public int signalStrength;
    public int signalStrengthLevel;
    public int state;

}
