package com.lorreno.opensdk.login;

/** Server configuration answered by the business layer: P2P server and report (PSS) server. */
public class ServerInfo {
    /** "OK" when the configuration was fetched. */
    public String code = "";
    public String p2pHost = "";
    public int p2pPort;
    public String pssHost = "";
    public int pssPort;
}
