/*
 * Input for stopping alarm push: protocol version, app id, register id.
 */
package com.mm.android.mobilecommon.mm.params;

public class IN_PushAlarmStop implements java.io.Serializable {
    public int nProtocolVersion;
    public String strAppID;
    public String strRegisterID;

}
