/*
 * Looks up a QR code: the caller sets data.code, build sends it under "share.ag.GetQRCodeInfo",
 * and parseData maps the reply into the code's functions, apId, deviceId and nickname.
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
 * 获取二维码信息
 */
public class GetQRCodeInfo extends SaasApiRequest {
    public static class RequestData {
        public String code;//	二维码ID
    }

    /**
     * Parsed as one object; keys missing from the reply leave their fields null.
     */
    public static class ResponseData {
        public String functions;//	分享权限
        public String apId;
        public String deviceId;
        public String nickname;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject dataObj) {
            MethodTrace.begin(86826);
            Gson gson = new Gson();
            try {
                // A null dataObj throws a NullPointerException that this catch does not handle;
                // malformed JSON is printed and leaves data null.
                data = gson.fromJson(dataObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(86826);
        }
    }

    /**
     * build reads code when it runs, so it must be set first.
     */
    public RequestData data = new RequestData();

    public GetQRCodeInfo() {
        super();
        MethodTrace.begin(86827);
        MethodTrace.end(86827);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(86828);
        // An unset code is dropped by Gson, giving "{}", while code "c1" gives {"code":"c1"}.
        boolean built = buildSaasApi("share.ag.GetQRCodeInfo", new Gson().toJson(data), "217731");
        MethodTrace.end(86828);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(86829);
        Response response = new Response();
        MethodTrace.end(86829);
        return response;
    }
}
