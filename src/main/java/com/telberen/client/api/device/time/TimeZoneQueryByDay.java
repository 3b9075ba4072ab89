/*
 * Asks for one device's time settings by deviceId and reads them back into ResponseData. build
 * sends {"deviceId":...} through buildSaasApi under "device.time.TimeZoneQueryByDay".
 * createResponse gives the Response whose parseData maps the reply. Keys the reply lacks keep Java
 * defaults: null for the strings and 0 for timeZone.
 */
package com.telberen.client.api.device.time;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class TimeZoneQueryByDay extends SaasApiRequest {

    public static class RequestData {
        /**
         * Left null, deviceId is dropped by Gson and the JSON is just {}.
         */
        public String deviceId;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject json_data) {
            MethodTrace.enter(85145);
            Gson gson = new Gson();
            try{
                // When parsing fails, the stack trace is printed and data is left as it was, so
                // callers must allow for null.
                data = gson.fromJson(json_data.toString(), ResponseData.class);
            }catch (JsonParseException e){
                e.printStackTrace();
            }
            MethodTrace.exit(85145);
        }

    }

    public static class ResponseData {
        /**
         * Gson reads a JSON number into a String field as text, so an offset of 8 arrives as "8".
         */
        public String offset;
        /**
         * timeZone is the only int here. Gson accepts 8 or "8", but a value such as "abc" throws a
         * JsonSyntaxException, which is a JsonParseException and is caught below.
         */
        public int timeZone;
        public String areaIndex;
        public String areaDesc;
        public String mode;
        public String beginSunTime;
        public String endSunTime;
        public String beginWeekSunTime;
        public String endWeekSunTime;
        public String hourFormat;
    }

    public RequestData data;

    public TimeZoneQueryByDay() {
        MethodTrace.enter(85146);
        data = new RequestData();
        MethodTrace.exit(85146);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(85147);
        Gson gson = new Gson();
        // The request body is fixed at this call; deviceId set later is not sent.
        boolean built = buildSaasApi("device.time.TimeZoneQueryByDay", gson.toJson(this.data), "217731");
        MethodTrace.exit(85147);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85148);
        Response response = new Response();
        MethodTrace.exit(85148);
        return response;
    }
}
