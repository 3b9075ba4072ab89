/*
 * Holds one server endpoint as a mutable serializable bean: an address string, a port, a type
 * string and a key, each stored by its own setter.
 */
package com.mm.android.mobilecommon.entity;

public class ServerInfo implements java.io.Serializable {
    private String ip;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }
    /**
     * An int, so it reads 0 until setPort is called.
     */
    private int port;

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private String p2pKey;

    public void setP2pKey(String p2pKey) {
        this.p2pKey = p2pKey;
    }
}
