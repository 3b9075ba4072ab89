package com.lorreno.opensdk.api.client;

import com.lorreno.opensdk.api.utils.BaseLogger;

import org.json.JSONObject;

/**
 * The reply to a BaseRequest. The body is {"id":"..","result":{"code":"0","msg":"..","data":{..}}};
 * parse reads the API's return code and message and hands data to the subclass's parseData.
 */
public abstract class BaseResponse {

    private int code;
    private String desc = "";
    private String body = "";
    private String apiRetCode = "";
    private String apiRetMsg = "";

    /** Maps the reply's data object onto the subclass's fields. */
    public abstract void parseData(JSONObject data);

    /**
     * Parses the body of the request whose id is apiId. Returns false when the body is not the
     * reply to that request (not JSON, or another id), so that Client asks again.
     */
    public boolean parse(String apiId) {
        try {
            JSONObject json = new JSONObject(body);
            String id = json.optString("id", "");
            if (apiId != null && !apiId.isEmpty() && !id.isEmpty() && !apiId.equals(id)) {
                BaseLogger.e("response id " + id + " does not match request id " + apiId);
                return false;
            }
            JSONObject result = json.optJSONObject("result");
            if (result == null) {
                result = json;
            }
            apiRetCode = result.optString("code", "");
            apiRetMsg = result.optString("msg", "");
            JSONObject data = result.optJSONObject("data");
            if (data == null) {
                data = new JSONObject();
            }
            parseData(data);
            return true;
        } catch (Exception e) {
            BaseLogger.e("response parse failed: " + e);
            return false;
        }
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getApiRetCode() {
        return apiRetCode;
    }

    public String getApiRetMsg() {
        return apiRetMsg;
    }
}
