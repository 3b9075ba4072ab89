package com.cloud.saas.login;

/**
 * One service address from the saas server configuration (GetServerConfig): its type
 * ("p2p", "pss", ...), host and port.
 */
public class ServerInfo {
    public String type;
    public String host;
    public int port;
}
