/*
 * Builds a request that asks a device for the encode formats of chosen streams, and reads back a
 * list of stream entries. Callers add strings to the chs and sns lists in content, set deviceId,
 * then call build. build serializes the tree with Gson and passes it to buildSaasApi. The Response
 * from createResponse parses the reply into ResponseData, whose entries have the same four fields
 * the format set request sends.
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

public class VideoEncodeFormatGet extends SaasApiRequest {

    public RequestData data;

    public VideoEncodeFormatGet() {
        MethodTrace.begin(90132);
        data = new RequestData();
        MethodTrace.end(90132);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(90133);
        // Both lists are written as JSON arrays, so empty lists send [] rather than being left
        // out.
        boolean buildSuccess = buildSaasApi("transfer.media.VideoEncodeFormatGet", new Gson().toJson(data), "217731");
        MethodTrace.end(90133);
        return buildSuccess;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(90134);
        Response response = new Response();
        MethodTrace.end(90134);
        return response;
    }

    public static class RequestData {
        public Content content;
        public String deviceId;
        public final String url = "/device/video/encodeformat/query";

        public RequestData() {
            MethodTrace.begin(90129);
            content = new Content();
            MethodTrace.end(90129);
        }

        public static class Content {
            /**
             * Both lists start empty in the constructor. The code sets no rule linking their
             * lengths or orders.
             */
            public List<String> chs;
            public List<String> sns;

            public Content() {
                MethodTrace.begin(90128);
                chs = new ArrayList<>();
                sns = new ArrayList<>();
                MethodTrace.end(90128);
            }
        }
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(90130);
            Gson gson = new Gson();
            try {
                // Gson fills ResponseData through its no-argument constructor, so a reply without
                // a stream key gives an empty list. On a parse failure data stays null on a fresh
                // Response.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.end(90130);
        }
    }

    public static class ResponseData {

        public List<StreamElement> stream;

        public ResponseData() {
            MethodTrace.begin(90131);
            stream = new ArrayList<>();
            MethodTrace.end(90131);
        }

        public static class StreamElement {
            /**
             * All four are strings and stay null when the reply omits them.
             */
            public String code;
            public String ch;
            public String sn;
            public String streamType;
        }
    }
}
