/*
 * Sends seven string settings for one device, the same set as the by-day request minus hourFormat,
 * and expects no meaningful data back. build converts data to JSON with Gson for buildSaasApi.
 * createResponse supplies the Response whose parseData fills a one-int ResponseData.
 */
package com.telberen.client.api.device.time;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class TimeZoneConfigByWeek extends SaasApiRequest {

    public static class RequestData {
        /**
         * Unset fields stay null and Gson omits them. If only deviceId and timeZone are set, the
         * JSON holds just those two keys.
         */
        public String deviceId;
        public String timeZone;
        public String offset;
        public String areaIndex;
        public String areaDesc;
        public String beginSunTime;
        public String endSunTime;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject json_data) {
            MethodTrace.enter(85141);
            Gson gson = new Gson();
            try{
                // Malformed JSON raises a JsonParseException, which is only printed. data then
                // remains null on a new Response.
                data = gson.fromJson(json_data.toString(), ResponseData.class);
            }catch (JsonParseException e){
                e.printStackTrace();
            }
            MethodTrace.exit(85141);
        }

    }

    public static class ResponseData {
        public int _nouse;
    }

    public RequestData data;

    public TimeZoneConfigByWeek() {
        MethodTrace.enter(85142);
        data = new RequestData();
        MethodTrace.exit(85142);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(85143);
        Gson gson = new Gson();
        // Serialization happens here, so every field must be set before build is called.
        boolean built = buildSaasApi("device.time.TimeZoneConfigByWeek", gson.toJson(this.data), "217731");
        MethodTrace.exit(85143);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85144);
        Response response = new Response();
        MethodTrace.exit(85144);
        return response;
    }
}
