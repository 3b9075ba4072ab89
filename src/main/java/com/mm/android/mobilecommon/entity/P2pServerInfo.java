/*
 * Serializable, mutable IP and port pair. The port is a plain int with no range check, so 0 or a
 * negative number is accepted.
 */
package com.mm.android.mobilecommon.entity;

public class P2pServerInfo implements java.io.Serializable {
    private String ip;

    public String getIp() {
        return ip;
    }
    private int port;

    public int getPort() {
        return port;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setPort(int port) {
        this.port = port;
    }
}
