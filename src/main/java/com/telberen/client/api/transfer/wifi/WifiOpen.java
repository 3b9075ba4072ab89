/*
 * Builds the request to "/device/wifi/open" for a gateway and reads a reply with nothing mapped
 * but _nouse. The caller sets data.deviceId, and build() passes Gson's JSON of data to
 * buildSaasApi as "transfer.wifi.WifiOpen". createResponse supplies the Response that parses the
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
 * 开启WIFI
 */
public class WifiOpen extends SaasApiRequest {
    
    public RequestData data;
    
    public WifiOpen() {
        MethodTrace.enter(91492);
        data = new RequestData();
        MethodTrace.exit(91492);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(91493);
        // A null deviceId is omitted by Gson, so the body then carries only
        // {"url":"/device/wifi/open"}.
        boolean bRet = buildSaasApi("transfer.wifi.WifiOpen", new Gson().toJson(data),
                "217731");
        MethodTrace.exit(91493);
        return bRet;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(91494);
        Response response = new Response();
        MethodTrace.exit(91494);
        return response;
    }

    public static class RequestData {
        public String deviceId;
        public final String url = "/device/wifi/open";
    }
    
    public static class ResponseData {
        public int _nouse;
    }
    
    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject response) {
            MethodTrace.enter(91491);
            Gson gson = new Gson();
            try {
                // On JsonParseException the trace is printed and data keeps its null value, so
                // callers check it before use.
                data = gson.fromJson(response.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(91491);
        }
    }

}
