/*
 * Sends eight string settings for one device and expects no meaningful data back. build converts
 * data to JSON with Gson and hands it to buildSaasApi under the "device.time.TimeZoneConfigByDay"
 * operation name. createResponse returns a new Response whose parseData reads the reply into a
 * ResponseData holding a single int.
 */
package com.telberen.client.api.device.time;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class TimeZoneConfigByDay extends SaasApiRequest {

    public static class RequestData {
        /**
         * Every field is a String, even number-like ones such as offset. Gson leaves null fields
         * out, so setting only deviceId to "d1" produces {"deviceId":"d1"}.
         */
        public String deviceId;
        public String timeZone;
        public String offset;
        public String areaIndex;
        public String areaDesc;
        public String beginSunTime;
        public String endSunTime;
        public String hourFormat;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject json_data) {
            MethodTrace.enter(85130);
            Gson gson = new Gson();
            try{
                // A reply without _nouse still parses and leaves it 0. On a JsonParseException the
                // trace is printed and data keeps its previous value.
                data = gson.fromJson(json_data.toString(), ResponseData.class);
            }catch (JsonParseException e){
                e.printStackTrace();
            }
            MethodTrace.exit(85130);
        }

    }

    public static class ResponseData {
        public int _nouse;
    }

    public RequestData data;

    public TimeZoneConfigByDay() {
        MethodTrace.enter(85136);
        data = new RequestData();
        MethodTrace.exit(85136);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(85138);
        Gson gson = new Gson();
        // The JSON is taken from data at this moment, so fields changed after build are not part
        // of this request.
        boolean built = buildSaasApi("device.time.TimeZoneConfigByDay", gson.toJson(this.data), "217731");
        MethodTrace.exit(85138);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85139);
        Response response = new Response();
        MethodTrace.exit(85139);
        return response;
    }
}
