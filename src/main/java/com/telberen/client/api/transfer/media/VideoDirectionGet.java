/*
 * Builds a request that asks a device for the video direction of one channel, and reads back a
 * single direction string. Callers set channelId and deviceId, then call build. build serializes
 * them with Gson, along with the url, and passes the JSON to buildSaasApi. The Response from
 * createResponse maps the reply onto ResponseData.
 */
package com.telberen.client.api.transfer.media;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class VideoDirectionGet extends SaasApiRequest {

    public RequestData data;

    public VideoDirectionGet() {
        MethodTrace.begin(90120);
        data = new RequestData();
        MethodTrace.end(90120);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(90121);
        // With no constructor and only string fields, an untouched RequestData serializes to just
        // the url.
        boolean buildSuccess = buildSaasApi("transfer.media.VideoDirectionGet", new Gson().toJson(data), "217731");
        MethodTrace.end(90121);
        return buildSuccess;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(90122);
        Response response = new Response();
        MethodTrace.end(90122);
        return response;
    }

    public static class RequestData {
        public String channelId;
        public String deviceId;
        /**
         * The trailing slash is sent exactly as written, since the value is passed through
         * unchanged.
         */
        public final String url = "/device/video/direction/query/";
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(90119);
            Gson gson = new Gson();
            try {
                // A parse failure prints the trace and leaves data null on a fresh Response.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.end(90119);
        }
    }

    public static class ResponseData {
        /**
         * Null when the reply has no direction key.
         */
        public String direction;
    }
}
