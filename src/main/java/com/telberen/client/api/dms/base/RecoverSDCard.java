/*
 * Issues a POST sdcard-recover command to a device and reads a Result string from the reply. The
 * request body carries only the _nouse int, so apart from devId and optional the request is fixed.
 * build assembles the path and body and returns buildDmsApi's outcome.
 */
package com.telberen.client.api.dms.base;

import diagnostics.MethodTrace;

import com.telberen.client.DmsApiRequest;
import com.telberen.client.DmsApiResponse;
import com.telberen.client.TelberenResponse;
import com.telberen.utils.HSxml;
import com.telberen.utils.Utils;

public class RecoverSDCard extends DmsApiRequest {
    public static class RequestData {
        public String devId;
        public final String METHOD = "POST";
        public final String CMD = "sdcard-recover";

        public String optional;

        public static class Body {
            /**
             * _nouse is the only Body field and nothing here assigns it, so it is serialized with
             * its default of 0.
             */
            public int _nouse;
        }

        public Body body;

        public RequestData() {
            MethodTrace.begin(85639);
            body = new Body();
            MethodTrace.end(85639);
        }
    }

    public RecoverSDCard() {
        MethodTrace.begin(85641);
        data = new RequestData();
        MethodTrace.end(85641);
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.begin(85642);
        String url = data.METHOD + " /device/" + data.devId + "/" + data.CMD;
        // With optional set to x, the line becomes POST /device/d5/sdcard-recover/x for devId d5.
        if (data.optional != null) {
            url += "/" + data.optional;
        }
        String body = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><body>" +
                new HSxml().toXml(data.body) + "</body>";
        boolean built = buildDmsApi(url, body);
        MethodTrace.end(85642);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(85643);
        Response response = new Response();
        MethodTrace.end(85643);
        return response;
    }

    public static class Response extends DmsApiResponse {
        public ResponseData data;

        @Override
        public void parse() {
            MethodTrace.begin(85640);
            HSxml h = new HSxml();
            // data is assigned only when body tags are found; callers should expect null
            // otherwise.
            if (Utils.getSubString(getBody(), "<body>", "</body>") != null) {
                data = h.fromXml(getBody(), ResponseData.class);
            }
            MethodTrace.end(85640);
        }
    }

    public static class ResponseData {
        public String Result;
    }
}
