/*
 * Requests the status of one accessory through the dclouddms.alarmgatewayview.GetAccessoryStatus
 * SaaS call. The caller fills the public RequestData in data. build() then serializes it with Gson
 * and hands the JSON to buildSaasApi. createResponse() supplies a Response whose parseData() maps
 * the returned JSON object onto ResponseData. Set data before build(), because the JSON string is
 * produced at that moment.
 */
package com.telberen.client.api.dclouddms.alarmgatewayview;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetAccessoryStatus extends SaasApiRequest {

    public static class RequestData {
        public String devUser;
        public String devPassword;

        public String deviceId;
        public String sn;
        /**
         * Boxed, so leaving it null keeps the key out of the request; a default Gson omits null
         * fields, as it does for any unset string here.
         */
        public Integer roomId;
    }

    public static class ResponseData {
        public String name;
        public int alarmState;
        public String sn;
        public String model;
        public String lockStatus;
        public String doorState;

        public int batteryPercent;
        public double volt;
        public double ambientTemperature;
        public String tamper;

        public int signal;
        public int online;
        public int intensity;
    }

    public static class Response extends SaasApiResponse {

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(81639);
            Gson gson = new Gson();
            try {
                // Goes through toString() because Gson parses text, not org.json objects. Keys
                // missing from the reply leave the int and double fields at zero and the strings
                // at null.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // On malformed JSON the error is only printed, and data keeps its earlier value,
                // which is null on a fresh Response.
                e.printStackTrace();
            }
            MethodTrace.exit(81639);
        }

        public ResponseData data;
    }

    public GetAccessoryStatus() {
        MethodTrace.enter(81640);
        data = new RequestData();
        MethodTrace.exit(81640);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(81641);
        Gson gson = new Gson();
        // The JSON is taken from data now, so later edits to data do not change the string already
        // handed over.
        boolean built = buildSaasApi("dclouddms.alarmgatewayview.GetAccessoryStatus", gson.toJson(data), "220452");
        MethodTrace.exit(81641);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(81642);
        Response response = new Response();
        MethodTrace.exit(81642);
        return response;
    }

    public RequestData data;

}
