/*
 * Keeps process-wide client settings in static fields that every request reads. They are volatile,
 * so a value set on one thread is visible to threads that build requests later. Every setter turns
 * null into an empty string, so no getter ever returns null.
 */
package com.cloud.saas.common.rest.client;

/**
 * Settings of the saas SDK's REST client that every request carries: terminal type and client
 * source, push id, client version, project and the user-agent text (LCSDK_RestApi sets them).
 */
public class TelberenClientEnvironment_inside {
    private static volatile String clientType = "";
    private static volatile String clientSource = "";
    private static volatile String clientPushId = "";
    private static volatile String clientVersion = "";
    private static volatile String project = "";
    private static volatile String clientUaInfo = "";

    public static void setClient(String type, String source) {
        clientType = type == null ? "" : type;
        clientSource = source == null ? "" : source;
    }

    public static String getClientType() {
        return clientType;
    }

    public static String getClientSource() {
        return clientSource;
    }

    public static void setClientPushId(String id) {
        clientPushId = id == null ? "" : id;
    }

    public static String getClientPushId() {
        return clientPushId;
    }

    public static void setClientVersion(String version) {
        clientVersion = version == null ? "" : version;
    }

    public static String getClientVersion() {
        return clientVersion;
    }

    public static void setProject(String name) {
        project = name == null ? "" : name;
    }

    public static String getProject() {
        return project;
    }

    /** "name=value" pairs joined by ';', in this order. */
    public static void setClientUaInfo(String brand, String model, String osVersion, String appVersion,
                                       String language, String appName, String extra) {
        // Fixed order of the user-agent pairs; for brand A, model null and the rest 1, the result
        // is brand=A;model=;os=1;appVersion=1;language=1;appName=1;extra=1.
        String[][] pairs = {{"brand", brand}, {"model", model}, {"os", osVersion}, {"appVersion", appVersion},
                {"language", language}, {"appName", appName}, {"extra", extra}};
        StringBuilder sb = new StringBuilder();
        for (String[] pair : pairs) {
            if (sb.length() > 0) {
                sb.append(';');
            }
            String value = pair[1] == null ? "" : pair[1];
            // Carriage returns and line feeds become spaces and semicolons become commas, so a
            // value such as a;b turns into a,b and cannot add a pair.
            sb.append(pair[0]).append('=').append(value.replace('\r', ' ').replace('\n', ' ').replace(';', ','));
        }
        // Built in a local builder and assigned once, so readers never see a half-built string.
        clientUaInfo = sb.toString();
    }

    public static String getClientUaInfo() {
        return clientUaInfo;
    }
}
