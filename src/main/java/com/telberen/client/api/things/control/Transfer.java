/*
 * Builds a things.control.Transfer request carrying a device id plus url, content and method
 * strings, and maps the reply into ResponseData. build serializes data with Gson at call time and
 * hands the JSON to buildSaasApi. createResponse supplies the Response whose parseData fills data.
 */
package com.telberen.client.api.things.control;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * 转发请求到设备
 */
public class Transfer extends SaasApiRequest {
    public RequestData data;

    public Transfer() {
        MethodTrace.enter(88562);
        this.data = new RequestData();
        MethodTrace.exit(88562);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(88563);
        // Gson sends content as a JSON string value, so any quotes or braces in it are escaped
        // rather than nested as an object. Null fields are left out.
        boolean ret = buildSaasApi("things.control.Transfer", new Gson().toJson(data), "217731");
        MethodTrace.exit(88563);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88564);
        Response resp = new Response();
        MethodTrace.exit(88564);
        return resp;
    }

    public static class RequestData {
        public String deviceId;
        public String url;//请求地址
        public String content;//请求内容
        public String method;//请求方法

    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(88561);
            Gson gson = new Gson();
            try {
                // Anything in the reply beyond the _nouse key is dropped by this mapping.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // Parse errors are printed and swallowed.
                e.printStackTrace();
            }
            MethodTrace.exit(88561);
        }
    }
}
