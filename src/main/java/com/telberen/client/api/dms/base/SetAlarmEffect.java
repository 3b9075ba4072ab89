/*
 * Sends a POST alarm-effect command carrying a Sound string to one device. build produces the
 * request line and an XML body holding the serialized Body. createResponse yields a Response whose
 * ResponseData has only the _nouse field, so nothing beyond that int is read from the reply.
 */
package com.telberen.client.api.dms.base;

import diagnostics.MethodTrace;

import com.telberen.client.DmsApiRequest;
import com.telberen.client.DmsApiResponse;
import com.telberen.client.TelberenResponse;
import com.telberen.utils.HSxml;
import com.telberen.utils.Utils;

public class SetAlarmEffect extends DmsApiRequest {
    public static class RequestData {
        public String devId;
        public final String METHOD = "POST";
        public final String CMD = "alarm-effect";

        public String optional;

        public static class Body {
            /**
             * Sound is sent as given; a null value is passed to HSxml unchanged.
             */
            public String Sound;
        }

        public Body body;

        public RequestData() {
            MethodTrace.begin(85644);
            body = new Body();
            MethodTrace.end(85644);
        }
    }

    public SetAlarmEffect() {
        MethodTrace.begin(85646);
        data = new RequestData();
        MethodTrace.end(85646);
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.begin(85647);
        // METHOD and CMD are final fields, so only devId and optional can change the request line.
        String url = data.METHOD + " /device/" + data.devId + "/" + data.CMD;
        if (data.optional != null) {
            url += "/" + data.optional;
        }
        String body = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><body>" +
                new HSxml().toXml(data.body) + "</body>";
        boolean built = buildDmsApi(url, body);
        MethodTrace.end(85647);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(85648);
        Response response = new Response();
        MethodTrace.end(85648);
        return response;
    }

    public static class Response extends DmsApiResponse {
        public ResponseData data;

        @Override
        public void parse() {
            MethodTrace.begin(85645);
            HSxml h = new HSxml();
            // When the body tags are absent, parse skips deserialization and data stays null.
            if (Utils.getSubString(getBody(), "<body>", "</body>") != null) {
                data = h.fromXml(getBody(), ResponseData.class);
            }
            MethodTrace.end(85645);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }
}
