package com.lorreno.opensdk.media;

/** One alarm push server for a device subscription: its kind ("auth" for the authorisation server, else the push server), host and port. */
public class AlarmServerConfig {
    public String type = "";
    public String host = "";
    public int port;
}
