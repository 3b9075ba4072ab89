/*
 * Sends a device's identifiers and credentials with a uniqueChannel number through buildSaasApi,
 * and maps the reply onto a ResponseData with a single int field. Fill data, call build, then
 * parse the reply with the Response from createResponse.
 */
package com.telberen.client.api.deviceuseroperate.nvr;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/* 设置IPC的状态 */
public class SetCamera extends SaasApiRequest {
    public RequestData data;

    public SetCamera() {
        MethodTrace.enter(85258);
        data = new RequestData();
        MethodTrace.exit(85258);
    }

    public static class RequestData {
        public String deviceId;
        public String devName;
        public String devPassword;
        /**
         * An unset uniqueChannel is sent as 0 rather than left out, since Gson writes primitive
         * fields by default.
         */
        public int uniqueChannel;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject _data) {
            MethodTrace.enter(85257);
            Gson gson = new Gson();
            try {
                // Parse errors are printed and swallowed, so a caller must check data for null
                // before using it.
                data = gson.fromJson(_data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(85257);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    @Override
    public boolean build() {
        MethodTrace.enter(85259);
        boolean ret = buildSaasApi("deviceuseroperate.nvr.SetCamera",
                new Gson().toJson(data), "222171");
        MethodTrace.exit(85259);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        // Each call returns a new Response, so parsed data from one call is never shared with
        // another.
        MethodTrace.enter(85260);
        Response o = new Response();
        MethodTrace.exit(85260);
        return o;
    }
}
