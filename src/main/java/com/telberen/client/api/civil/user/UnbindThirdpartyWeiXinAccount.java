/*
 * Wraps the civil.user.UnbindThirdpartyWeiXinAccount call, sending appId, authCode and type. The
 * reply's result flag is decoded into ResponseData. build() serializes RequestData at call time
 * for buildCivilApi, and createResponse() provides the Response whose parseData fills that flag.
 */
package com.telberen.client.api.civil.user;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class UnbindThirdpartyWeiXinAccount extends CivilApiRequest {
    public RequestData data;

    public UnbindThirdpartyWeiXinAccount() {
        MethodTrace.enter(80470);
        this.data = new RequestData();
        MethodTrace.exit(80470);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(80471);
        // Null String fields are omitted from the JSON. An untouched request is therefore "{}".
        boolean build = buildCivilApi("civil.user.UnbindThirdpartyWeiXinAccount", new Gson().toJson(this.data));
        MethodTrace.exit(80471);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(80472);
        Response response = new Response();
        MethodTrace.exit(80472);
        return response;
    }

    public static class RequestData {
        public String appId;
        public String authCode;
        public String type;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(80090);
            Gson g = new Gson();
            try {
                // If parsing fails, data stays null, so check data before reading result.
                this.data = g.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(80090);
        }
    }

    public static class ResponseData {
        /**
         * result is a primitive boolean, so a reply without that key parses as false.
         */
        public boolean result;
    }
}
