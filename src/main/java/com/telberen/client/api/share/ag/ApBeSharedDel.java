/*
 * Removes a share from the device side: apId and deviceId in data are serialized by Gson and
 * passed to buildSaasApi as "share.ag.ApBeSharedDel", and the Response from createResponse parses
 * a reply that carries no meaningful fields.
 */
package com.telberen.client.api.share.ag;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * 设备解除分享
 */
public class ApBeSharedDel extends SaasApiRequest {
    public static class RequestData {
        public String apId;
        public String deviceId;
    }

    public static class ResponseData {
        /**
         * Gson sets this only from a reply key with exactly this name and ignores every other key,
         * so in all other cases it stays 0.
         */
        public int _nouse;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject dataObj) {
            MethodTrace.begin(86793);
            Gson gson = new Gson();
            try {
                // A null dataObj makes toString throw a NullPointerException, which this catch
                // does not handle; malformed JSON is printed and leaves data null.
                data = gson.fromJson(dataObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(86793);
        }
    }

    /**
     * build reads this object each time it runs, so fields must be set before build, and changes
     * made afterwards do not reach a string already produced.
     */
    public RequestData data = new RequestData();

    public ApBeSharedDel() {
        super();
        MethodTrace.begin(86795);
        MethodTrace.end(86795);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(86796);
        // With apId "ap1" and deviceId unset, the payload is {"apId":"ap1"}, because Gson skips
        // null fields.
        boolean built = buildSaasApi("share.ag.ApBeSharedDel", new Gson().toJson(data), "217731");
        MethodTrace.end(86796);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(86797);
        Response response = new Response();
        MethodTrace.end(86797);
        return response;
    }
}
