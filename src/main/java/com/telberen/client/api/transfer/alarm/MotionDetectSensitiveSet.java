/*
 * Sends motion sensitivity and threshold values for one channel of a device to the range config
 * path, then parses a reply. Callers set channelId, deviceId and the two ints in content. build()
 * serializes data with Gson for buildSaasApi. createResponse() supplies the Response that reads
 * the reply.
 */
package com.telberen.client.api.transfer.alarm;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class MotionDetectSensitiveSet extends SaasApiRequest {
    public RequestData data;

    public MotionDetectSensitiveSet() {
        MethodTrace.begin(88930);
        data = new RequestData();
        MethodTrace.end(88930);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(88931);
        // Both ints are always written, so setting only sensitive still sends "threshold":0. For
        // example, sensitive 5 gives "content":{"sensitive":5,"threshold":0}.
        boolean result = buildSaasApi("transfer.alarm.MotionDetectSensitiveSet", new Gson().toJson(data), "217731");
        MethodTrace.end(88931);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88932);
        Response response = new Response();
        MethodTrace.end(88932);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject j) {
            MethodTrace.begin(88929);
            Gson gson = new Gson();
            try {
                // On a parse error this prints the trace and leaves data at its previous value,
                // null on a new Response.
                data = gson.fromJson(j.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(88929);
        }
    }

    public static class ResponseData {
        /**
         * The only field of the reply type. It stays 0 when the reply lacks it.
         */
        public int _nouse;
    }

    public static class RequestData {
        public String channelId;
        public String deviceId;
        public final String url;
        public Content content;

        public RequestData() {
            MethodTrace.begin(88928);
            // The same path as the region and stall setters. Only the content fields tell the
            // requests apart.
            url = "/device/alarm/range/config/";
            content = new Content();
            MethodTrace.end(88928);
        }

        public static class Content {
            /**
             * Ints default to 0, and 0 is sent whenever the caller leaves a field unset.
             */
            public int sensitive;
            public int threshold;
        }
    }
}
