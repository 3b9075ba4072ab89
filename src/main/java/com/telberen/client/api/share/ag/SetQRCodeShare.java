/*
 * Accepts a share through a QR code: the caller sets data.code, build sends it under
 * "share.ag.SetQRCodeShare", and the Response parses a reply that carries no meaningful fields.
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
 * 通过二维码分享
 */
public class SetQRCodeShare extends SaasApiRequest {
    public static class RequestData {
        public String code;//	二维码ID
    }

    public static class ResponseData {
        /**
         * Gson sets this only from a reply key with exactly this name and ignores all other keys,
         * so in all other cases it stays 0.
         */
        public int _nouse;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject dataObj) {
            MethodTrace.begin(86830);
            Gson gson = new Gson();
            try {
                // Malformed JSON is only printed and leaves data null; a null dataObj throws a
                // NullPointerException outside this catch.
                data = gson.fromJson(dataObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(86830);
        }
    }

    public RequestData data = new RequestData();

    public SetQRCodeShare() {
        super();
        MethodTrace.begin(86831);
        MethodTrace.end(86831);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(86832);
        // An unset code is dropped by Gson, giving "{}", while code "c1" gives {"code":"c1"}.
        boolean built = buildSaasApi("share.ag.SetQRCodeShare", new Gson().toJson(data), "217731");
        MethodTrace.end(86832);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(86833);
        Response response = new Response();
        MethodTrace.end(86833);
        return response;
    }
}
