/*
 * Prepares the dclouddms.alarmgateway.SetWifi call. The caller fills the public data, and build
 * serializes it with Gson and passes the JSON to buildSaasApi under that call name. createResponse
 * returns a Response whose parseData maps the reply onto ResponseData.
 */
package com.telberen.client.api.dclouddms.alarmgateway;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SetWifi extends SaasApiRequest {

    /**
     * 设置wifi
     * <p>
     *
     * @param deviceId  设备ID           <br>
     * @param ssid  wifi名称      <br>
     * @param keys  wifi密码     <br>
     * @param devUser   设备用户名      <br>
     * @param devPassword   设备密码      <br>
     * @param userId    用户ID      <br>
     * @param authUserId    授权用户ID      <br>
     */
    public SetWifi() {
        MethodTrace.enter(81531);
        data = new RequestData();
        MethodTrace.exit(81531);
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.enter(81532);
        boolean result =  this.buildSaasApi(
                "dclouddms.alarmgateway.SetWifi",
                new Gson().toJson(this.data),
                "220452"
        );
        MethodTrace.exit(81532);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(81533);
        Response response = new Response();
        MethodTrace.exit(81533);
        return response;
    }

    public static class RequestData {
        public String deviceId;
        public String ssid;
        /**
         * A list of strings rather than a single value; it is sent as a JSON array in the order
         * the caller adds items.
         */
        public List<String> keys;
        public String devUser;
        public String devPassword;
        public String userId;
        public String authUserId;

        public RequestData() {
            MethodTrace.enter(81526);
            // Initialized so keys.add works right after construction. An untouched list serializes
            // as [], while the other unset String fields are dropped.
            keys = new ArrayList<>();
            MethodTrace.exit(81526);
        }
    }

    public static class Response extends SaasApiResponse {
        @Override
        public void parseData(JSONObject jData) {
            MethodTrace.enter(81527);
            Gson gson = new Gson();
            try {
                // A reply that fails to parse leaves data unchanged after printing the stack
                // trace, and nothing is rethrown to the caller.
                this.data = gson.fromJson(jData.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.exit(81527);
        }

        public ResponseData data;
    }

    public static class ResponseData {
        public int _nouse;
    }
}
