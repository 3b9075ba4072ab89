/*
 * Builds the request to "/device/wifi/current" for a gateway's present Wi-Fi link, and maps the
 * reply onto ResponseData. The caller sets data.deviceId, and build() passes Gson's JSON of data
 * to buildSaasApi as "transfer.wifi.WifiCurrentConnectionInfo". parseData on the Response from
 * createResponse fills data.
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
 * 查询wifi当前连接信息
 */
public class WifiCurrentConnectionInfo extends SaasApiRequest {
    
    public RequestData data;
    
    public WifiCurrentConnectionInfo() {
        MethodTrace.enter(91476);
        data = new RequestData();
        MethodTrace.exit(91476);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(91477);
        // The body is {"deviceId":"g1","url":"/device/wifi/current"} for id "g1", with deviceId
        // dropped when null.
        boolean bRet = buildSaasApi("transfer.wifi.WifiCurrentConnectionInfo", new Gson().toJson(data),
                "217731");
        MethodTrace.exit(91477);
        return bRet;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(91478);
        Response response = new Response();
        MethodTrace.exit(91478);
        return response;
    }

    public static class RequestData {
        public String deviceId;
        public final String url = "/device/wifi/current";
    }
    
    /**
     * linkEnable and intensity are primitives, so a missing key reads as false and 0, which cannot
     * be told apart from a real false or 0.
     */
    public static class ResponseData {
        /**
         * 是否连接
         */
        public boolean linkEnable;
        /**
         * SSID
         */
        public String SSID;
        /**
         * 通道
         */
        public String channel;
        /**
         * 信号强度-数值
         */
        public int intensity;
        /**
         * 信号强度-文本
         */
        public String sigStrength;
    }
    
    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject response) {
            MethodTrace.enter(91475);
            Gson gson = new Gson();
            try {
                // A type mismatch such as {"intensity":"weak"} throws JsonSyntaxException, a
                // JsonParseException subclass; it is printed and data stays null.
                data = gson.fromJson(response.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(91475);
        }
    }

}
