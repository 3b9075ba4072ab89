/*
 * Builds a metadata query for a device and parses a reply that lists regions, each with an id, a
 * name, a threshold and a region string. Callers set deviceId and the ch and sn strings in
 * content. build() serializes data with Gson for buildSaasApi, and createResponse() supplies a
 * Response whose parseData fills ResponseData from the reply JSON.
 */
package com.telberen.client.api.transfer.alarm;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MotionDetectMetadataGet extends SaasApiRequest {
    public RequestData data;

    public MotionDetectMetadataGet() {
        MethodTrace.begin(88903);
        data = new RequestData();
        MethodTrace.end(88903);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(88904);
        boolean result = buildSaasApi("transfer.alarm.MotionDetectMetadataGet", new Gson().toJson(data), "217731");
        MethodTrace.end(88904);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88905);
        Response response = new Response();
        MethodTrace.end(88905);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject j) {
            MethodTrace.begin(88901);
            Gson gson = new Gson();
            try {
                // The reply must hold its array under a "data" key to fill ResponseData.data. A
                // parse failure is printed and leaves this field null on a fresh Response.
                data = gson.fromJson(j.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(88901);
        }
    }

    public static class ResponseData {
        public List<DataElement> data;

        public ResponseData() {
            MethodTrace.begin(88902);
            // Gson creates ResponseData through this no-arg constructor. So when the reply has no
            // "data" key, the list stays empty instead of null.
            data = new ArrayList<DataElement>();
            MethodTrace.end(88902);
        }

        /**
         * Unset int fields in an element stay 0, so a threshold of 0 looks the same as a missing
         * one.
         */
        public static class DataElement {
            public int id;
            public String regionName;
            public int threshold;
            public String region;
        }
    }

    public static class RequestData {
        public String deviceId;
        public final String url;
        public Content content;

        public RequestData() {
            MethodTrace.begin(88900);
            url = "/device/alarm/metadata/query";
            // ch and sn start as null and Gson leaves out null fields, so an untouched content is
            // sent as {}.
            content = new Content();
            MethodTrace.end(88900);
        }

        public static class Content {
            public String ch;
            public String sn;
        }
    }
}
