/*
 * Fetches the sharing user as seen by a device: data names the AP and device, build sends them
 * under "share.ag.ApBeSharedGet", and parseData maps the reply into one ResponseData with the
 * user's id, account, nickname, functions, alias, icon and share time.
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
 *  设备端获取分享关系到设备端
 */
public class ApBeSharedGet extends SaasApiRequest {
    public static class RequestData {
        public String apId;
        public String deviceId;
    }

    /**
     * The reply is read as one object, not a list, and every value is kept as a String; a numeric
     * JSON value such as 1700 arrives as the text "1700".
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
            MethodTrace.begin(86798);
            Gson gson = new Gson();
            try {
                // Malformed JSON is only printed and leaves data null, so callers must check data
                // before reading any user field.
                data = gson.fromJson(dataObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(86798);
        }
    }

    public RequestData data = new RequestData();

    public ApBeSharedGet() {
        super();
        MethodTrace.begin(86799);
        MethodTrace.end(86799);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(86800);
        // Unset apId or deviceId are left out of the JSON, so with neither set the payload is
        // "{}".
        boolean built = buildSaasApi("share.ag.ApBeSharedGet", new Gson().toJson(data), "217731");
        MethodTrace.end(86800);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(86801);
        Response response = new Response();
        MethodTrace.end(86801);
        return response;
    }
}
