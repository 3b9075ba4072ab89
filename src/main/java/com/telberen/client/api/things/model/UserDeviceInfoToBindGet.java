/*
 * Queries a device's details before binding. build serializes deviceId and productId, with the
 * method name and version, for buildSaasApi. The Response from createResponse turns the reply into
 * the three string fields of ResponseData.
 */
package com.telberen.client.api.things.model;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * * <pre>
 * 1.获取待绑定设备信息 api
 * name：things.model.UserDeviceInfoToBindGet
 *
 * <pre>
 */
public class UserDeviceInfoToBindGet extends SaasApiRequest {

    @Override
    public boolean build() {
        MethodTrace.enter(88660);
        String method = "things.model.UserDeviceInfoToBindGet";
        // Gson omits null strings, so leaving productId unset sends only {"deviceId":"..."}.
        String data = new Gson().toJson(this.data);
        String version = "217731";
        boolean ret = super.buildSaasApi(method, data, version);
        MethodTrace.exit(88660);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88661);
        Response res = new Response();
        MethodTrace.exit(88661);
        return res;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jObject) {
            MethodTrace.enter(88658);
            Gson gson = new Gson();
            try {
                // A JsonParseException is only printed, leaving data null on a new Response.
                data = gson.fromJson(jObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88658);
        }
    }

    public static class RequestData {
        public String deviceId;
        public String productId;
    }

    /**
     * Any of these keys absent from the reply leaves its field null rather than an empty string,
     * so each must be null-checked before comparison.
     */
    public static class ResponseData {
        public String deviceExist;
        public String bindStatus;
        public String status;
    }

    /**
     * The constructor creates this object, so both request fields can be assigned directly before
     * build.
     */
    public RequestData data;
    public UserDeviceInfoToBindGet() {
        MethodTrace.enter(88659);
        this.data = new RequestData();
        MethodTrace.exit(88659);
    }
}
