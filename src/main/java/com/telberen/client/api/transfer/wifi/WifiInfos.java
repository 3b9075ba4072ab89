/*
 * Builds the request to "/device/wifi/info" that lists networks seen by a gateway, and maps the
 * reply into an enable string plus a list of InfosElement. The caller sets data.deviceId, and
 * build() passes Gson's JSON of data to buildSaasApi as "transfer.wifi.WifiInfos". parseData on
 * the Response from createResponse fills data.
 */
package com.telberen.client.api.transfer.wifi;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 查询周边SSID信息
 */
public class WifiInfos extends SaasApiRequest {
    
    public RequestData data;

    public WifiInfos() {
        MethodTrace.enter(91488);
        data = new RequestData();
        MethodTrace.exit(91488);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(91489);
        // The body is {"deviceId":"g1","url":"/device/wifi/info"} for id "g1".
        boolean bRet = buildSaasApi("transfer.wifi.WifiInfos", new Gson().toJson(data),
                "217731");
        MethodTrace.exit(91489);
        return bRet;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(91490);
        Response response = new Response();
        MethodTrace.exit(91490);
        return response;
    }

    public static class RequestData {
        public String deviceId;
        public final String url = "/device/wifi/info";
    }
    
    public static class ResponseData {
        public String enable;
        
        public List<InfosElement> infos;

        /**
         * Gson runs this constructor while parsing, so a reply with no infos key leaves an empty
         * list, not null.
         */
        public ResponseData() {
            MethodTrace.enter(91487);
            infos = new ArrayList<>();
            MethodTrace.exit(91487);
        }
        
        /**
         * intensity is an int, so a missing key reads 0, and a non-numeric value makes the whole
         * parse fail, leaving data null.
         */
        public static class InfosElement {
            public String SSID;
            public String status;
            public String BSSID;
            public int intensity;
            public String auth;
        }
    }
    
    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject response) {
            MethodTrace.enter(91486);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(response.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(91486);
        }
    }
    
}
