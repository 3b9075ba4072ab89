/*
 * Sets motion detection values on a device through POST motion-detect-sensitive, sending Sensitive
 * and Threshold ints in an XML body. build assembles the request line and body and returns
 * buildDmsApi's result. createResponse hands back a new Response on each call, so parsed data is
 * not shared between calls.
 */
package com.telberen.client.api.dms.base;

import diagnostics.MethodTrace;

import com.telberen.client.DmsApiRequest;
import com.telberen.client.DmsApiResponse;
import com.telberen.client.TelberenResponse;
import com.telberen.utils.HSxml;
import com.telberen.utils.Utils;

public class SetMotionDetectSensitive extends DmsApiRequest {
    public static class RequestData {
        public String devId;
        public final String METHOD = "POST";
        public final String CMD = "motion-detect-sensitive";

        public String optional;

        public static class Body {
            /**
             * Both ints default to 0 and are sent without range checks.
             */
            public int Sensitive;
            public int Threshold;
        }

        public Body body;

        public RequestData() {
            MethodTrace.begin(85678);
            body = new Body();
            MethodTrace.end(85678);
        }
    }

    public SetMotionDetectSensitive() {
        MethodTrace.begin(85680);
        data = new RequestData();
        MethodTrace.end(85680);
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.begin(85681);
        String url = data.METHOD + " /device/" + data.devId + "/" + data.CMD;
        // With optional s and devId d9, the line is POST /device/d9/motion-detect-sensitive/s.
        if (data.optional != null) {
            url += "/" + data.optional;
        }
        String body = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><body>" +
                new HSxml().toXml(data.body) + "</body>";
        boolean built = buildDmsApi(url, body);
        MethodTrace.end(85681);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(85682);
        Response response = new Response();
        MethodTrace.end(85682);
        return response;
    }

    public static class Response extends DmsApiResponse {
        public ResponseData data;

        @Override
        public void parse() {
            MethodTrace.begin(85679);
            HSxml h = new HSxml();
            // The full reply is deserialized only after body tags are found; otherwise data stays
            // null.
            if (Utils.getSubString(getBody(), "<body>", "</body>") != null) {
                data = h.fromXml(getBody(), ResponseData.class);
            }
            MethodTrace.end(85679);
        }
    }

    /**
     * Only _nouse is read back from the reply.
     */
    public static class ResponseData {
        public int _nouse;
    }
}
