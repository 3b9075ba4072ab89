/*
 * Serializable holder of two ints, dstPort and type, and two strings, user and pwd; the class
 * offers setters but no getters, and until set the ints are 0 and the strings null.
 */
package com.mm.android.mobilecommon.cloud.commonmodule;

public class ExtP2PInfo implements java.io.Serializable {
    private int dstPort;

    public void setDstPort(int dstPort) {
        this.dstPort = dstPort;
    }
    private String pwd;

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
    private int type;

    public void setType(int type) {
        this.type = type;
    }
    private String user;

    public void setUser(String user) {
        this.user = user;
    }
}
