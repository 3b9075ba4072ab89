/*
 * Builds a request that sets encode formats for a device's streams, and reads an empty-shaped
 * reply. Callers set deviceId and add StreamElement entries to content.stream, then call build.
 * build serializes the tree with Gson and passes it to buildSaasApi. The Response from
 * createResponse maps the reply onto ResponseData.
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

public class VideoEncodeFormatSet extends SaasApiRequest {

    public RequestData data;

    public VideoEncodeFormatSet() {
        MethodTrace.begin(90138);
        data = new RequestData();
        MethodTrace.end(90138);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(90139);
        // Each stream entry becomes a JSON object. Null strings inside an entry are left out, so
        // an entry with nothing set serializes as {}.
        boolean buildSuccess = buildSaasApi("transfer.media.VideoEncodeFormatSet", new Gson().toJson(data), "217731");
        MethodTrace.end(90139);
        return buildSuccess;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(90140);
        Response response = new Response();
        MethodTrace.end(90140);
        return response;
    }

    public static class RequestData {
        public Content content;
        public String deviceId;
        public final String url = "/device/video/encodeformat/config";

        public RequestData() {
            MethodTrace.begin(90136);
            content = new Content();
            MethodTrace.end(90136);
        }

        public static class Content {
            /**
             * Starts empty. With no entries added, the body carries "stream":[].
             */
            public List<StreamElement> stream;

            public Content() {
                MethodTrace.begin(90135);
                stream = new ArrayList<>();
                MethodTrace.end(90135);
            }

            public static class StreamElement {
                /**
                 * The same four string fields as the entries in the format get reply, so a queried
                 * entry's values can be copied across field by field.
                 */
                public String code;
                public String ch;
                public String sn;
                public String streamType;
            }
        }
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(90137);
            Gson gson = new Gson();
            try {
                // A parse failure prints the trace and keeps data's previous value.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.end(90137);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }
}
