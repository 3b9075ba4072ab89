package com.lorreno.opensdk.api.client;

import com.lorreno.opensdk.api.utils.BaseLogger;
import com.lorreno.opensdk.api.utils.Utils;

import java.net.HttpURLConnection;

import org.json.JSONObject;

/**
 * One open-platform API call. A subclass names its API and gives its parameters as JSON in
 * build(int), through buildApi; Client sends the result and hands the reply to the response that
 * createResponse() makes.
 */
public abstract class BaseRequest {

    private String method = "POST";
    private String uri = "";
    private String contentType = "application/json";
    private String body = "";
    private String apiId = "";
    private String apiName = "";
    private String apiFlag = "";
    private String headvalue = "";
    private int keepAlive = 0;

    /** Fills the request for the attempt numbered id; false if it cannot be built. */
    public abstract boolean build(int id);

    /** The response object that parses this request's reply. */
    public abstract BaseResponse createResponse();

    /**
     * Builds the body {"system":{...},"params":params,"id":"id"} for the API apiName, sent to
     * the URI prefix plus apiName. flag is the API's kind as the bean names it ("T" or "F").
     */
    protected boolean buildApi(String apiName, String params, int id, String flag) {
        try {
            JSONObject paramsObj = new JSONObject(params == null || params.isEmpty() ? "{}" : params);
            String time = String.valueOf(System.currentTimeMillis() / 1000);
            String nonce = Utils.randomString(32);
            JSONObject system = new JSONObject();
            system.put("ver", ClientEnvironment.getApiVersion());
            system.put("appId", ClientEnvironment.getAppId());
            system.put("time", time);
            system.put("nonce", nonce);
            system.put("sign", Utils.md5hex("time:" + time + ",nonce:" + nonce + ",appSecret:" + ClientEnvironment.getAppSecret()));
            JSONObject bodyObj = new JSONObject();
            bodyObj.put("system", system);
            bodyObj.put("params", paramsObj);
            bodyObj.put("id", String.valueOf(id));
            this.apiName = apiName;
            this.apiFlag = flag;
            this.apiId = String.valueOf(id);
            this.uri = ClientEnvironment.getPrefixUri() + apiName;
            this.method = "POST";
            this.body = bodyObj.toString();
            return true;
        } catch (Exception e) {
            BaseLogger.e("buildApi " + apiName + " failed: " + e);
            return false;
        }
    }

    /** Puts the account and client headers on the connection, and keeps them for the proxy path. */
    public void setHeadvalue(HttpURLConnection connection, String user, String pwd, String uaInfo, String bodyMd5) {
        StringBuilder sb = new StringBuilder();
        if (user != null && !user.isEmpty()) {
            connection.setRequestProperty("x-dcloud-user", user);
            sb.append("x-dcloud-user: ").append(user).append("\r\n");
        }
        if (pwd != null && !pwd.isEmpty()) {
            connection.setRequestProperty("x-dcloud-pwd", pwd);
            sb.append("x-dcloud-pwd: ").append(pwd).append("\r\n");
        }
        if (uaInfo != null && !uaInfo.isEmpty()) {
            connection.setRequestProperty("x-client-ua-info", uaInfo);
            sb.append("x-client-ua-info: ").append(uaInfo).append("\r\n");
        }
        if (bodyMd5 != null) {
            sb.append("Content-MD5: ").append(bodyMd5).append("\r\n");
        }
        headvalue = sb.toString();
    }

    public String getHeadvalue() {
        return headvalue;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getContentType() {
        return contentType;
    }

    public String getBody() {
        return body;
    }

    public String getApiId() {
        return apiId;
    }

    public String getApiName() {
        return apiName;
    }

    public String getApiFlag() {
        return apiFlag;
    }

    public int getKeepAlive() {
        return keepAlive;
    }

    public void setKeepAlive(int keepAlive) {
        this.keepAlive = keepAlive;
    }
}
