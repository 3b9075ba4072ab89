/*
 * Queries one device's time settings by deviceId. It reads back six fields, four fewer than the
 * by-day query: there are no mode, week or hourFormat fields. build serializes data with Gson for
 * buildSaasApi, and createResponse provides the Response that parses the reply.
 */
package com.telberen.client.api.device.time;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class TimeZoneQueryByWeek extends SaasApiRequest {

    public static class RequestData {
        public String deviceId;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject json_data) {
            MethodTrace.enter(85154);
            Gson gson = new Gson();
            try{
                // A JsonParseException is printed and swallowed, leaving data unchanged.
                data = gson.fromJson(json_data.toString(), ResponseData.class);
            }catch (JsonParseException e){
                e.printStackTrace();
            }
            MethodTrace.exit(85154);
        }

    }

    public static class ResponseData {
        /**
         * Gson ignores JSON keys with no matching field, so any extra settings in the reply are
         * silently dropped.
         */
        public String offset;
        /**
         * An int: a missing key gives 0, and a non-numeric value makes parsing fail as a whole.
         */
        public int timeZone;
        public String areaIndex;
        public String areaDesc;
        public String beginSunTime;
        public String endSunTime;
    }

    public RequestData data;

    public TimeZoneQueryByWeek() {
        MethodTrace.enter(85157);
        data = new RequestData();
        MethodTrace.exit(85157);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(85159);
        Gson gson = new Gson();
        // data is serialized at this point, so deviceId must already be set.
        boolean built = buildSaasApi("device.time.TimeZoneQueryByWeek", gson.toJson(this.data), "217731");
        MethodTrace.exit(85159);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85160);
        Response response = new Response();
        MethodTrace.exit(85160);
        return response;
    }
}
