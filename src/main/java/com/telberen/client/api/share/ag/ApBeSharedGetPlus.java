/*
 * Fetches the sharing user for a device with the same request and response fields as
 * ApBeSharedGet; it differs only in the API name, "share.ag.ApBeSharedGetPlus", that build passes
 * to buildSaasApi along with the Gson JSON of data.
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
 * (设备端)获取分享关系(plus)
 */
public class ApBeSharedGetPlus extends SaasApiRequest {
    public static class RequestData {
        public String apId;
        public String deviceId;
    }

    /**
     * Parsed as one object with all values as Strings, so a numeric shareTime such as 1700 is kept
     * as the text "1700".
     */
    public static class ResponseData {
        public String userId;
        public String account;
        public String nickname;
        public String functions;
        public String friendAlias;
        public String userIcon;
        public String shareTime;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject dataObj) {
            MethodTrace.begin(86802);
            Gson gson = new Gson();
            try {
                // A null dataObj throws a NullPointerException before the try can catch it;
                // malformed JSON is printed and leaves data null.
                data = gson.fromJson(dataObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(86802);
        }
    }

    public RequestData data = new RequestData();

    public ApBeSharedGetPlus() {
        super();
        MethodTrace.begin(86803);
        MethodTrace.end(86803);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(86804);
        // Gson skips null fields, so apId "ap1" with no deviceId is sent as {"apId":"ap1"}.
        boolean built = buildSaasApi("share.ag.ApBeSharedGetPlus", new Gson().toJson(data), "217731");
        MethodTrace.end(86804);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(86805);
        Response response = new Response();
        MethodTrace.end(86805);
        return response;
    }
}
