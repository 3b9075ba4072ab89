/*
 * Sends device, user and network-name fields with credentials, and maps the reply into a list of
 * results, each with ssid, strength and encryption. build() serializes data with Gson for
 * buildSaasApi under dclouddms.alarmgateway.GetWifiList, and the Response from createResponse()
 * parses the reply root in parseData.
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

public class GetWifiList extends SaasApiRequest {

    public RequestData data;

    public GetWifiList() {
        MethodTrace.enter(81447);
        data = new RequestData();
        MethodTrace.exit(81447);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(81448);
        String json = new Gson().toJson(data);
        // The third argument here matches GetWiredNetwork and SetAllAreaAlarmMode; it is passed
        // through unchanged.
        boolean ret = buildSaasApi("dclouddms.alarmgateway.GetWifiList", json, "220452");
        MethodTrace.exit(81448);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(81449);
        Response response = new Response();
        MethodTrace.exit(81449);
        return response;
    }

    public static class RequestData {
        /**
         * All request fields are Strings, so Gson omits each one left null from the JSON.
         */
        public String authUserId;
        public String ssid;   // summary: ssid
        public String deviceId;
        public String userId;
        public String devUser;
        public String name;
        public String devPassword;  // summary: 设备密码
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject root) {
            MethodTrace.enter(81444);
            Gson gson = new Gson();
            try {
                // A parse failure is only printed, so data stays null on a fresh Response.
                data = gson.fromJson(root.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(81444);
        }
    }

    public static class ResponseData {
        public List<ResultsElement> results;

        public ResponseData() {
            MethodTrace.enter(81445);
            results = new ArrayList<ResultsElement>();
            MethodTrace.exit(81445);
        }

        public static class ResultsElement {
            public String ssid;
            /**
             * strength is an int, so an entry without it reads as 0.
             */
            public int strength;
            public String encryption;
        }

    }
}
