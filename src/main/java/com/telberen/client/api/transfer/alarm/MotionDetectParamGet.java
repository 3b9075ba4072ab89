/*
 * Queries the motion parameters of one channel on a device. The reply carries stall, row, column,
 * threshold and sensitive values plus a region string. There is no content object: build()
 * serializes only channelId, deviceId and the fixed url. The Response from createResponse() fills
 * ResponseData from the reply JSON.
 */
package com.telberen.client.api.transfer.alarm;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class MotionDetectParamGet extends SaasApiRequest {
    public RequestData data;

    public MotionDetectParamGet() {
        MethodTrace.begin(88907);
        data = new RequestData();
        MethodTrace.end(88907);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(88908);
        boolean result = buildSaasApi("transfer.alarm.MotionDetectParamGet", new Gson().toJson(data), "217731");
        MethodTrace.end(88908);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88909);
        Response response = new Response();
        MethodTrace.end(88909);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject j) {
            MethodTrace.begin(88906);
            Gson gson = new Gson();
            try {
                // Int keys missing from the reply stay 0, so an absent value cannot be told from a
                // real 0. A parse error leaves data null.
                data = gson.fromJson(j.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(88906);
        }
    }

    public static class ResponseData {
        /**
         * The same field names as the contents of the stall, sensitive and region setters, which
         * send these values to the range config path.
         */
        public int stall;
        public int row;
        public int column;
        public int threshold;
        public int sensitive;
        public String region;
    }

    public static class RequestData {
        /**
         * A String, unlike the int channelId in the plan classes, so Gson writes it as a JSON
         * string, for example "channelId":"1".
         */
        public String channelId;
        public String deviceId;
        public final String url;

        public RequestData() {
            url = "/device/alarm/range/query/";
        }
    }
}
