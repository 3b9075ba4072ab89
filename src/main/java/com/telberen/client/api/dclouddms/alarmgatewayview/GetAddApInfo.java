/*
 * Requests what the dclouddms.alarmgatewayview.GetAddApInfo call reports for one device,
 * identified by sn and deviceId. build() turns the RequestData in data into JSON and passes it to
 * buildSaasApi, returning its result unchanged. createResponse() returns a fresh Response whose
 * parseData() fills a ResponseData from the reply, including version and upgrade fields.
 */
package com.telberen.client.api.dclouddms.alarmgatewayview;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetAddApInfo extends SaasApiRequest {

    public static class RequestData {
        public String sn;
        public String deviceId;
    }

    public static class ResponseData {
        public String appId;
        /**
         * Gson matches the JSON key isExist to this field by its exact name. If the key is absent
         * it reads as false, like canBeUpgrade.
         */
        public boolean isExist;
        public int apStatus;
        public String apEnable;
        public String apVersion;
        public String upgradeVersion;
        public String upgradeDescription;
        public String upgradeUrl;
        public boolean canBeUpgrade;
    }

    public static class Response extends SaasApiResponse {

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(81643);
            Gson gson = new Gson();
            try {
                // A fresh Response starts with data null, and it stays null if this call throws,
                // so readers must check it before use.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(81643);
        }

        public ResponseData data;

    }

    public GetAddApInfo() {
        MethodTrace.enter(81644);
        data = new RequestData();
        MethodTrace.exit(81644);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(81645);
        Gson gson = new Gson();
        // Both fields are null unless set, and null fields are left out of the JSON by the default
        // Gson.
        boolean built = buildSaasApi("dclouddms.alarmgatewayview.GetAddApInfo", gson.toJson(data), "220452");
        MethodTrace.exit(81645);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(81646);
        Response response = new Response();
        MethodTrace.exit(81646);
        return response;
    }

    public RequestData data;

}
