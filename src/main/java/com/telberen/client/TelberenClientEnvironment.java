package com.telberen.client;

/**
 * Process-wide settings that every request of the REST client carries: the client (app) key and
 * secret, push id, project, API version, client version, the client user-agent text and the
 * logger. Set once at start-up (TelberenApiClient.init3 / TelberenSaasClient.init).
 */
public class TelberenClientEnvironment {
    private static volatile String client = "";
    private static volatile String clientKey = "";
    private static volatile String clientPushId = "";
    private static volatile String project = "";
    private static volatile String apiVersion = "1.0";
    private static volatile String clientVersion = "";
    private static volatile String clientUaInfo = "";
    private static final BaseLogger logger = new BaseLogger("TelberenClient");

    /** client: the app key sent with each request; clientKey: the app secret. */
    public static void setClient(String client, String clientKey) {
        TelberenClientEnvironment.client = client == null ? "" : client;
        TelberenClientEnvironment.clientKey = clientKey == null ? "" : clientKey;
    }

    public static String getClient() {
        return client;
    }

    public static String getClientKey() {
        return clientKey;
    }

    public static void setClientPushId(String clientPushId) {
        TelberenClientEnvironment.clientPushId = clientPushId == null ? "" : clientPushId;
    }

    public static String getClientPushId() {
        return clientPushId;
    }

    public static void setProject(String project) {
        TelberenClientEnvironment.project = project == null ? "" : project;
    }

    public static String getProject() {
        return project;
    }

    public static void setApiVersion(String apiVersion) {
        TelberenClientEnvironment.apiVersion = apiVersion == null ? "" : apiVersion;
    }

    public static String getApiVersion() {
        return apiVersion;
    }

    public static void setClientVersion(String clientVersion) {
        TelberenClientEnvironment.clientVersion = clientVersion == null ? "" : clientVersion;
    }

    public static String getClientVersion() {
        return clientVersion;
    }

    /**
     * Builds the user-agent text sent (and signed) with every request, as "name=value" pairs
     * joined by ';', in this order.
     */
    public static void setClientUaInfo(String client, String clientVersion, String os, String terminalType,
                                       String terminalModel, String terminalId, String appId, String appType,
                                       String uuid, String sdkVersion, String timeZone) {
        String[][] pairs = {
                {"client", client}, {"clientVersion", clientVersion}, {"os", os},
                {"terminalType", terminalType}, {"terminalModel", terminalModel},
                {"terminalId", terminalId}, {"appId", appId}, {"appType", appType},
                {"uuid", uuid}, {"sdkVersion", sdkVersion}, {"timeZone", timeZone}};
        clientUaInfo = joinUa(pairs);
    }

    static String joinUa(String[][] pairs) {
        StringBuilder sb = new StringBuilder();
        for (String[] pair : pairs) {
            if (sb.length() > 0) {
                sb.append(';');
            }
            String value = pair[1] == null ? "" : pair[1];
            // header-safe: no line breaks and no separators inside a value
            value = value.replace('\r', ' ').replace('\n', ' ').replace(';', ',');
            sb.append(pair[0]).append('=').append(value);
        }
        return sb.toString();
    }

    public static String getClientUaInfo() {
        return clientUaInfo;
    }

    public static BaseLogger getLogger() {
        return logger;
    }
}
