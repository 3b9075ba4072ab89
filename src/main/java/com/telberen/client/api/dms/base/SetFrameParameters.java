/*
 * Sends a POST frame-params command whose body holds one Direction string, and reads back a reply
 * containing only a _nouse int. Set data, then call build to create the request line and XML body
 * for buildDmsApi. Then parse the Response from createResponse.
 */
package com.telberen.client.api.dms.base;

import diagnostics.MethodTrace;

import com.telberen.client.DmsApiRequest;
import com.telberen.client.DmsApiResponse;
import com.telberen.client.TelberenResponse;
import com.telberen.utils.HSxml;
import com.telberen.utils.Utils;

public class SetFrameParameters extends DmsApiRequest {
    public static class RequestData {
        public String devId;
        public final String METHOD = "POST";
        public final String CMD = "frame-params";

        public String optional;

        public static class Body {
            /**
             * Direction is the only caller-set value in the body; leaving it null passes null to
             * HSxml.
             */
            public String Direction;
        }

        public Body body;

        public RequestData() {
            MethodTrace.begin(85665);
            body = new Body();
            MethodTrace.end(85665);
        }
    }

    public SetFrameParameters() {
        MethodTrace.begin(85667);
        data = new RequestData();
        MethodTrace.end(85667);
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.begin(85668);
        // Example: devId c3 with no optional gives POST /device/c3/frame-params.
        String url = data.METHOD + " /device/" + data.devId + "/" + data.CMD;
        if (data.optional != null) {
            url += "/" + data.optional;
        }
        String body = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><body>" +
                new HSxml().toXml(data.body) + "</body>";
        boolean built = buildDmsApi(url, body);
        MethodTrace.end(85668);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(85669);
        Response response = new Response();
        MethodTrace.end(85669);
        return response;
    }

    public static class Response extends DmsApiResponse {
        public ResponseData data;

        @Override
        public void parse() {
            MethodTrace.begin(85666);
            HSxml h = new HSxml();
            // Without body tags in the reply, data is not assigned and stays null.
            if (Utils.getSubString(getBody(), "<body>", "</body>") != null) {
                data = h.fromXml(getBody(), ResponseData.class);
            }
            MethodTrace.end(85666);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }
}
