/*
 * Builds a request that asks a device for the encode parameters of one channel, and reads back one
 * entry per stream. Callers set channelId and deviceId, then call build. build serializes them and
 * the url with Gson and passes the JSON to buildSaasApi. The Response from createResponse parses
 * the reply into ResponseData, whose entries match the ones the parameter set request sends.
 */
package com.telberen.client.api.transfer.media;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class VideoEncodeParaGet extends SaasApiRequest {

    public RequestData data;

    public VideoEncodeParaGet() {
        MethodTrace.begin(90148);
        data = new RequestData();
        MethodTrace.end(90148);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(90149);
        // With both ids null, the body contains only the url.
        boolean buildSuccess = buildSaasApi("transfer.media.VideoEncodeParaGet", new Gson().toJson(data), "217731");
        MethodTrace.end(90149);
        return buildSuccess;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(90150);
        Response response = new Response();
        MethodTrace.end(90150);
        return response;
    }

    public static class RequestData {
        public String channelId;
        public String deviceId;
        public final String url = "/device/video/encode/query/";
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(90142);
            Gson gson = new Gson();
            try {
                // A reply without a stream key keeps the empty list that the no-argument
                // constructor creates. On a parse failure data stays null on a fresh Response.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.end(90142);
        }
    }

    public static class ResponseData {

        public List<StreamElement> stream;

        public ResponseData() {
            MethodTrace.begin(90145);
            stream = new ArrayList<>();
            MethodTrace.end(90145);
        }

        public static class StreamElement {
            /**
             * These ints read as 0 when the reply leaves them out, so a missing rate cannot be
             * told apart from a zero one.
             */
            public int bitRate;
            public int fps;
            public int gop;
            public String resolution;
            public String streamType;
        }
    }
}
