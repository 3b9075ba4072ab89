/*
 * Requests the shared video devices for a map area bounded by two corners from the SaaS method
 * "square.video.GetMapDetail". The caller sets the bottom-left and top-right coordinates and an
 * access key on data before calling build(), which serializes them with Gson for buildSaasApi. The
 * reply is decoded into ResponseData: a total count, plus one DevicesElement per device with its
 * position, channel name and cover picture.
 */
package com.telberen.client.api.square.video;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取广场共享视频地图详情
 */
public class GetMapDetail extends SaasApiRequest {
    /**
     * request
     */
    public RequestData data;

    public GetMapDetail() {
        MethodTrace.begin(87756);
        data = new RequestData();
        MethodTrace.end(87756);
    }

    /**
     * method builder 函数用来创建请求
     */
    @Override
    public boolean build() {
        MethodTrace.begin(87757);
        // Corner coordinates are strings and are sent as given. For example, leftBottomLatitude
        // "30.1" becomes "leftBottomLatitude":"30.1". Any corner or key left null is omitted from
        // the body.
        boolean built = buildSaasApi("square.video.GetMapDetail", new Gson().toJson(data), "217731");
        MethodTrace.end(87757);
        return built;
    }

    public static class RequestData {
        public String leftBottomLatitude;
        public String leftBottomLongitude;
        public String rightTopLatitude;
        public String rightTopLongitude;
        public String accessKey;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(87758);
        Response response = new Response();
        MethodTrace.end(87758);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.begin(87750);
            Gson gson = new Gson();
            try {
                // On a JsonParseException only the stack trace is printed, so this.data stays
                // null.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(87750);
        }
    }

    public static class ResponseData {
        /**
         * This count is copied from the reply as is. Nothing here checks it against
         * devices.size().
         */
        public int deviceTotalCount;
        public List<DevicesElement> devices;

        /**
         * Gson runs this constructor before it fills fields, so a reply without a devices key
         * yields an empty list, not null.
         */
        public ResponseData() {
            MethodTrace.begin(87752);
            devices = new ArrayList<>();
            MethodTrace.end(87752);
        }

        public static class DevicesElement {
            public String shareVideoId;
            public String channelName;
            /**
             * Unlike the string corners in the request, each device position is held as a double.
             */
            public double latitude;
            public double longitude;
            public String coverPicUrl;
        }


    }
}
