/*
 * Base for the request classes here: a subclass sets the payload in its constructor, picks an
 * endpoint in configurePath and supplies a response object from createResponse. The constructor
 * fixes a random nonce and a millisecond timestamp once per object. getHeaders derives three
 * signing headers from those values together with the payload, appKey and deviceId. The payload is
 * hashed when getHeaders is called, so it must be final before the headers are read.
 */
package com.velvara.monitor_mid_service.request;

import com.velvara.monitor_mid_service.basedata.BaseInfo;
import com.velvara.monitor_mid_service.utils.Md5Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class TelberenRequest {

    private String payload = "";
    private String secret;
    // 请求方式
    private Method method = Method.POST;
    // 接口路径
    private String path = "";
    // 接口路径参数
    private String query = "";
    private String extra = "";

    private String token = "";
    private List<Long> ids;
    private String nonce = "";
    private String timestamp = "";
    /**
     * appKey and deviceId are copied from BaseInfo when the object is built, so reassigning
     * BaseInfo fields later does not change an existing request.
     */
    private String appKey = BaseInfo.appKey;
    private String deviceId = BaseInfo.deviceId;
    private String contentType = "application/json";
    private Map<String, String> headers;

    TelberenRequest() {
        // The nonce is an integer from 0 to 9999. For example, Math.random() returning 0.12345
        // gives 1234.
        this.nonce = "" + (int) (Math.random() * 10000);
        this.timestamp = "" + System.currentTimeMillis();
    }

    public String getPayload() {
        return payload;
    }

    public String getSecret() {
        return secret;
    }

    public String getContentType() {
        return contentType;
    }

    public String getQuery() {
        return query;
    }

    /**
     * One map is kept per request. Each call overwrites the three signing entries, and any entries
     * a caller added to the returned map stay.
     */
    public Map<String, String> getHeaders() {
        if (headers == null) {
            headers = new HashMap<>();
        }
        headers.put("x-mccs-sign", buildSignString());
        headers.put("x-mccs-timestamp", this.timestamp);
        headers.put("x-mccs-contentmd5", buildPayloadMd5());
        return headers;
    }

    String buildSignString() {
        return "appKey=" + appKey + ",nonce=" + nonce + ",platform=1,"
                + "sign=" + buildSign() + ",deviceId=" + deviceId;
    }

    String buildPayloadMd5() {
        return Md5Utils.md5(payload);
    }

    String buildSign() {
        // Joins appKey, the payload MD5, deviceId, nonce, the platform value 1 and timestamp with
        // '&', plus a trailing '&', then hashes the result. The same platform value 1 appears in
        // buildSignString.
        String sign = appKey + "&" + buildPayloadMd5() + "&" + deviceId + "&" + nonce + "&1&" + timestamp + "&";
        return Md5Utils.md5(sign);
    }


    public String getToken() {
        return token;
    }

    public List<Long> getIds() {
        return ids;
    }


    public abstract boolean configurePath();

    public Method getMethod() {
        return this.method;
    }

    public String getPath() {
        return this.path;
    }

    public String getExtra() {
        return this.extra;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setQuery(String query) {
        this.query = query;
    }


    public void setToken(String token) {
        this.token = token;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    public abstract BaseResponse createResponse();

    public void setPath(String path) {
        this.path = path;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public enum Method {
        GET, POST, PUT, DELETE
    }
}
