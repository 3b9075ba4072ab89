/*
 * Builds a request that queries a gateway's time and maps the reply onto a typed object. A caller
 * sets data.deviceId, then build() serializes data with Gson and passes the JSON to buildSaasApi
 * as "transfer.time.TimeGet". The Response returned by createResponse fills its data field from
 * the reply in parseData.
 */
package com.telberen.client.api.transfer.time;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * 网关获取时间接口
 */
public class TimeGet extends SaasApiRequest {
    
    public RequestData data;
    
    public TimeGet() {
        MethodTrace.enter(90216);
        data = new RequestData();
        MethodTrace.exit(90216);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(90217);
        // Gson writes the final url field too and skips null fields, so with deviceId "d1" the
        // body is {"deviceId":"d1","url":"/device/time/query"}.
        boolean bRet = buildSaasApi("transfer.time.TimeGet", new Gson().toJson(data),
                "217731");
        MethodTrace.exit(90217);
        return bRet;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(90218);
        Response response = new Response();
        MethodTrace.exit(90218);
        return response;
    }

    public static class RequestData {
        public String deviceId;
        public final String url = "/device/time/query";
    }
    
    public static class ResponseData {
        /**
        * 网关时间
        */
        public String time;
    }
    
    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject response) {
            MethodTrace.enter(90215);
            Gson gson = new Gson();
            try {
                // If the JSON does not fit ResponseData, the exception is only printed and data on
                // a new Response stays null, so callers must check it before reading time.
                data = gson.fromJson(response.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(90215);
        }
    }
    
}
