/*
 * Holds the SDK's REST settings as a plain mutable bean: each field has a getter and a setter that
 * store and return the value unchanged, with no checks, conversion or derived values. String
 * fields start as empty strings and int fields start at 0. As a result, a field that was never set
 * reads as "" or 0 rather than null. Nothing is synchronised, so an instance filled on one thread
 * and read on another needs ordering from outside.
 */
package com.lorreno.opensdk.api;

/**
 * The REST settings that the SDK's business, login, talk and download parts are initialised
 * with: the device platform host and account, the open-platform host and app credentials, and
 * the client's description.
 */
public class RestApiConfig {

    /**
     * The device platform address is kept apart from its port, and nothing here joins or parses
     * the two.
     */
    private String host = "";
    private int port;
    /**
     * This is an int, not a boolean, and it is passed through as given, so no value is checked or
     * mapped here.
     */
    private int isHTTPS;
    private String authUserName = "";
    /**
     * Stored exactly as set: nothing in this class computes an MD5, so a caller must hash the
     * password before setting it.
     */
    private String authPwdMd5 = "";
    private String project = "";
    private String clientType = "";
    private String clientVersion = "";
    private String appID = "";
    private String clientOS = "";
    private String clientOV = "";
    private String clientUaInfo = "";
    /**
     * The open-platform host and port form a second address pair, independent of host and port
     * above, so the two servers are configured separately.
     */
    private String lcopen_host = "";
    private int lcopen_port;
    private String lcopen_appId = "";
    private String lcopen_appSecret = "";
    private String lcopen_type = "";
    private String lcopen_mac = "";
    private String lcopen_os_version = "";
    private String lcopen_api_version = "";
    private String lcopen_sdk_version = "";
    private String lcopen_safe_code = "";

    public String getHost() { return host; }
    /**
     * A setter stores null as it is; the "" default only covers fields that are never set.
     */
    public void setHost(String host) { this.host = host; }
    public int getPort() { return port; }
    /**
     * There is no range check, so 0, negative values or values above 65535 are stored and returned
     * unchanged.
     */
    public void setPort(int port) { this.port = port; }
    public int getIsHTTPS() { return isHTTPS; }
    public void setIsHTTPS(int isHTTPS) { this.isHTTPS = isHTTPS; }
    public String getAuthUserName() { return authUserName; }
    public void setAuthUserName(String authUserName) { this.authUserName = authUserName; }
    public String getAuthPwdMd5() { return authPwdMd5; }
    public void setAuthPwdMd5(String authPwdMd5) { this.authPwdMd5 = authPwdMd5; }
    public String getProject() { return project; }
    public void setProject(String project) { this.project = project; }
    public String getClientType() { return clientType; }
    public void setClientType(String clientType) { this.clientType = clientType; }
    public String getClientVersion() { return clientVersion; }
    public void setClientVersion(String clientVersion) { this.clientVersion = clientVersion; }
    public String getAppID() { return appID; }
    public void setAppID(String appID) { this.appID = appID; }
    public String getClientOS() { return clientOS; }
    public void setClientOS(String clientOS) { this.clientOS = clientOS; }
    public String getClientOV() { return clientOV; }
    public void setClientOV(String clientOV) { this.clientOV = clientOV; }
    public String getClientUaInfo() { return clientUaInfo; }
    public void setClientUaInfo(String clientUaInfo) { this.clientUaInfo = clientUaInfo; }
    public String getLcopen_host() { return lcopen_host; }
    public void setLcopen_host(String lcopen_host) { this.lcopen_host = lcopen_host; }
    public int getLcopen_port() { return lcopen_port; }
    public void setLcopen_port(int lcopen_port) { this.lcopen_port = lcopen_port; }
    public String getLcopen_appId() { return lcopen_appId; }
    public void setLcopen_appId(String lcopen_appId) { this.lcopen_appId = lcopen_appId; }
    public String getLcopen_appSecret() { return lcopen_appSecret; }
    public void setLcopen_appSecret(String lcopen_appSecret) { this.lcopen_appSecret = lcopen_appSecret; }
    public String getLcopen_type() { return lcopen_type; }
    public void setLcopen_type(String lcopen_type) { this.lcopen_type = lcopen_type; }
    public String getLcopen_mac() { return lcopen_mac; }
    public void setLcopen_mac(String lcopen_mac) { this.lcopen_mac = lcopen_mac; }
    public String getLcopen_os_version() { return lcopen_os_version; }
    public void setLcopen_os_version(String lcopen_os_version) { this.lcopen_os_version = lcopen_os_version; }
    public String getLcopen_api_version() { return lcopen_api_version; }
    public void setLcopen_api_version(String lcopen_api_version) { this.lcopen_api_version = lcopen_api_version; }
    public String getLcopen_sdk_version() { return lcopen_sdk_version; }
    public void setLcopen_sdk_version(String lcopen_sdk_version) { this.lcopen_sdk_version = lcopen_sdk_version; }
    public String getLcopen_safe_code() { return lcopen_safe_code; }
    /**
     * Like the other setters, this replaces the previous value outright and keeps no record of
     * earlier settings.
     */
    public void setLcopen_safe_code(String lcopen_safe_code) { this.lcopen_safe_code = lcopen_safe_code; }
}
