/*
 * Builds a request that sets encode parameters for the streams of one device channel, and reads an
 * empty-shaped reply. Callers fill channelId and deviceId and add StreamElement entries to
 * content.stream, then call build. build serializes the tree with Gson and passes it to
 * buildSaasApi. The Response from createResponse maps the reply onto ResponseData.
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

public class VideoEncodeParaSet extends SaasApiRequest {

    public RequestData data;

    public VideoEncodeParaSet() {
        MethodTrace.begin(90163);
        data = new RequestData();
        MethodTrace.end(90163);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(90164);
        // Only what data holds at this call is serialized. Entries added later are not part of the
        // request.
        boolean buildSuccess = buildSaasApi("transfer.media.VideoEncodeParaSet", new Gson().toJson(data), "217731");
        MethodTrace.end(90164);
        return buildSuccess;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(90165);
        Response response = new Response();
        MethodTrace.end(90165);
        return response;
    }

    public static class RequestData {
        public String channelId;
        public Content content;
        public String deviceId;
        /**
         * The trailing slash is sent as written, as in the matching get request.
         */
        public final String url = "/device/video/encode/config/";

        public RequestData() {
            MethodTrace.begin(90160);
            content = new Content();
            MethodTrace.end(90160);
        }

        public static class Content {

            public List<StreamElement> stream;

            public Content() {
                MethodTrace.begin(90157);
                // Starts empty, so a request with no entries sends "stream":[].
                stream = new ArrayList<>();
                MethodTrace.end(90157);
            }

            public static class StreamElement {
                /**
                 * Primitive ints are always serialized. An entry with only a resolution set still
                 * sends bitRate, fps and gop as 0. resolution and streamType are left out while
                 * null.
                 */
                public int bitRate;
                public int fps;
                public int gop;
                public String resolution;
                public String streamType;
            }
        }
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(90161);
            Gson gson = new Gson();
            try {
                // If the reply cannot be parsed, a stack trace is printed and data is not changed.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.end(90161);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }
}
