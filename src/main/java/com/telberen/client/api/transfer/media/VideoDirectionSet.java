/*
 * Builds a request that sets the video direction of one channel on a device, and reads an
 * empty-shaped reply. Callers fill channelId, deviceId and content.direction, then call build.
 * build serializes them with Gson and passes the JSON to buildSaasApi. The Response from
 * createResponse parses the reply into ResponseData.
 */
package com.telberen.client.api.transfer.media;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class VideoDirectionSet extends SaasApiRequest {

    public RequestData data;

    public VideoDirectionSet() {
        MethodTrace.begin(90125);
        data = new RequestData();
        MethodTrace.end(90125);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(90126);
        // Null strings are left out, so an unset direction yields "content":{} in the body.
        boolean buildSuccess = buildSaasApi("transfer.media.VideoDirectionSet", new Gson().toJson(data), "217731");
        MethodTrace.end(90126);
        return buildSuccess;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(90127);
        Response response = new Response();
        MethodTrace.end(90127);
        return response;
    }

    public static class RequestData {
        public String channelId;
        public Content content;
        public String deviceId;
        /**
         * Like the get request, this path ends with a slash and is sent unchanged.
         */
        public final String url = "/device/video/direction/config/";

        public RequestData() {
            MethodTrace.begin(90123);
            content = new Content();
            MethodTrace.end(90123);
        }

        /**
         * The constructor always creates this object, so content is present in the JSON even when
         * direction is null.
         */
        public static class Content {
            public String direction;
        }
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(90124);
            Gson gson = new Gson();
            try {
                // If parsing fails, only a stack trace is printed and data is left as it was.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.end(90124);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }
}
