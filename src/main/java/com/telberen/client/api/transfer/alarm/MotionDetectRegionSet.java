/*
 * Sends a region string for one channel of a device to the range config path and reads back a
 * reply. MotionDetectSensitiveSet and MotionDetectStallSet use the same url and the same channelId
 * and deviceId fields. What differs is the content object and the method name passed to
 * buildSaasApi.
 */
package com.telberen.client.api.transfer.alarm;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class MotionDetectRegionSet extends SaasApiRequest {
    public RequestData data;

    public MotionDetectRegionSet() {
        MethodTrace.begin(88925);
        data = new RequestData();
        MethodTrace.end(88925);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(88926);
        // If content.region is null, Gson leaves it out, so the body carries "content":{} and not
        // a null region.
        boolean result = buildSaasApi("transfer.alarm.MotionDetectRegionSet", new Gson().toJson(data), "217731");
        MethodTrace.end(88926);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88927);
        Response response = new Response();
        MethodTrace.end(88927);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject j) {
            MethodTrace.begin(88924);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(j.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // A malformed reply is only printed here. Callers see the failure as a null data
                // field.
                e.printStackTrace();
            }
            MethodTrace.end(88924);
        }
    }

    public static class ResponseData {
        /**
         * The only field. It stays 0 unless the reply has a key with this exact name.
         */
        public int _nouse;
    }

    public static class RequestData {
        public String channelId;
        public String deviceId;
        public final String url;
        public Content content;

        public RequestData() {
            MethodTrace.begin(88923);
            // Shared with the sensitivity and stall setters, which send different content fields
            // to this same path.
            url = "/device/alarm/range/config/";
            content = new Content();
            MethodTrace.end(88923);
        }

        public static class Content {
            public String region;
        }
    }
}
