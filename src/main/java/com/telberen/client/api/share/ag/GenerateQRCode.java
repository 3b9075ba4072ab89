/*
 * Requests a share QR code: data carries functions, apId and deviceId, build sends them under
 * "share.ag.GenerateQRCode", and parseData maps the reply into type, code and expireTime.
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
 * 生成二维码
 */
public class GenerateQRCode extends SaasApiRequest {
    public static class RequestData {
        public String functions;
        public String apId;
        public String deviceId;
    }

    public static class ResponseData {
        public String type;
        public String code;
        /**
         * As a long, it stays 0 when the reply omits it; a value that cannot be read as a number
         * makes Gson throw a JsonSyntaxException, which is a JsonParseException.
         */
        public long expireTime;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject dataObj) {
            MethodTrace.begin(86822);
            Gson gson = new Gson();
            try {
                // The whole parse fails as one, so a single bad field such as expireTime discards
                // type and code as well, and data stays null.
                data = gson.fromJson(dataObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(86822);
        }
    }

    public RequestData data = new RequestData();

    public GenerateQRCode() {
        super();
        MethodTrace.begin(86823);
        MethodTrace.end(86823);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(86824);
        // Gson skips null fields, so setting only functions "f" sends {"functions":"f"}.
        boolean built = buildSaasApi("share.ag.GenerateQRCode", new Gson().toJson(data), "217731");
        MethodTrace.end(86824);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(86825);
        Response response = new Response();
        MethodTrace.end(86825);
        return response;
    }
}
