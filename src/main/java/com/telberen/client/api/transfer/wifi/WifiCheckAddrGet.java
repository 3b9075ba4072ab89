/*
 * Builds the request to "/speed/server" that returns an address string, and maps the reply onto
 * ResponseData.addr. No field needs setting: build() passes the Gson JSON of data to buildSaasApi
 * as "transfer.wifi.WifiCheckAddrGet", and createResponse supplies the Response that parses the
 * answer.
 */
package com.telberen.client.api.transfer.wifi;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * 查询WIFI检测服务地址
 */
public class WifiCheckAddrGet extends SaasApiRequest {
    
    public RequestData data;
    
    public WifiCheckAddrGet() {
        MethodTrace.enter(91468);
        data = new RequestData();
        MethodTrace.exit(91468);
    }
    
    @Override
    public boolean build() {
        MethodTrace.enter(91469);
        boolean bRet = buildSaasApi("transfer.wifi.WifiCheckAddrGet", new Gson().toJson(data),
                "217731");
        MethodTrace.exit(91469);
        return bRet;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(91470);
        Response response = new Response();
        MethodTrace.exit(91470);
        return response;
    }

    public static class RequestData {
        /**
         * Unlike the other requests there is no deviceId; Gson always writes this int, so the body
         * is {"_nouse":0,"url":"/speed/server"}.
         */
        public int _nouse;
        public final String url = "/speed/server";
    }
    
    public static class ResponseData {
        public String addr;
    }
    
    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject response) {
            MethodTrace.enter(91467);
            Gson gson = new Gson();
            try {
                // A reply lacking addr leaves it null; a parse error is printed and data stays
                // null.
                data = gson.fromJson(response.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(91467);
        }
    }
}
