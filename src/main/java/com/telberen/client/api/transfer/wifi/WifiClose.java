/*
 * Builds the request to "/device/wifi/close" for a gateway and reads a reply whose only mapped
 * field is _nouse. The caller sets data.deviceId, and build() passes the Gson JSON of data to
 * buildSaasApi as "transfer.wifi.WifiClose". createResponse supplies the Response that parses the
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
 * 关闭WIFI
 */
public class WifiClose extends SaasApiRequest {
    
    public RequestData data;
    
    public WifiClose() {
        MethodTrace.enter(91472);
        data = new RequestData();
        MethodTrace.exit(91472);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(91473);
        // The body is {"deviceId":"g1","url":"/device/wifi/close"} for id "g1"; a null id is left
        // out, leaving only url.
        boolean bRet = buildSaasApi("transfer.wifi.WifiClose", new Gson().toJson(data),
                "217731");
        MethodTrace.exit(91473);
        return bRet;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(91474);
        Response response = new Response();
        MethodTrace.exit(91474);
        return response;
    }
    
    public static class RequestData {
        public String deviceId;
        public final String url = "/device/wifi/close";
    }
    
    public static class ResponseData {
        /**
         * Only this key is read, so a non-null data only tells that the reply parsed.
         */
        public int _nouse;
    }
    
    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject response) {
            MethodTrace.enter(91471);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(response.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(91471);
        }
    }

}
