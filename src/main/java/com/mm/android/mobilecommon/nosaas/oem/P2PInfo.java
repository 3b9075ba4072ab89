/*
 * Serializable holder of P2P connection settings, all kept as strings. Server and web services
 * have getters and setters; password and port have only getters here and start as null.
 */
package com.mm.android.mobilecommon.nosaas.oem;

public class P2PInfo implements java.io.Serializable {
    private String p2PServer;

    public String getP2PServer() {
        return p2PServer;
    }

    public void setP2PServer(String p2PServer) {
        this.p2PServer = p2PServer;
    }
    private String password;

    public String getPassword() {
        return password;
    }
    private String port;

    public String getPort() {
        return port;
    }
    private String webservices;

    public void setWebservices(String webservices) {
        this.webservices = webservices;
    }

    public String getWebservices() {
        return webservices;
    }
}
