/*
 * Sends an Enable int to a device through POST header-detect. build composes the request line from
 * devId, the fixed CMD and an optional suffix. It wraps the serialized Body in XML and returns
 * buildDmsApi's result. createResponse supplies a fresh Response whose parse reads a _nouse int.
 */
package com.telberen.client.api.dms.base;

import diagnostics.MethodTrace;

import com.telberen.client.DmsApiRequest;
import com.telberen.client.DmsApiResponse;
import com.telberen.client.TelberenResponse;
import com.telberen.utils.HSxml;
import com.telberen.utils.Utils;

public class SetHeaderDetect extends DmsApiRequest {
    public static class RequestData {
        public String devId;
        public final String METHOD = "POST";
        public final String CMD = "header-detect";

        public String optional;

        public static class Body {
            /**
             * Enable is an int that defaults to 0. Any value is sent, since nothing here limits
             * it.
             */
            public int Enable;
        }

        public Body body;

        public RequestData() {
            MethodTrace.begin(85672);
            body = new Body();
            MethodTrace.end(85672);
        }
    }

    public SetHeaderDetect() {
        MethodTrace.begin(85675);
        data = new RequestData();
        MethodTrace.end(85675);
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.begin(85676);
        String url = data.METHOD + " /device/" + data.devId + "/" + data.CMD;
        if (data.optional != null) {
            url += "/" + data.optional;
        }
        // The XML declaration names UTF-8, and the body element encloses HSxml's output for
        // data.body.
        String body = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><body>" +
                new HSxml().toXml(data.body) + "</body>";
        boolean built = buildDmsApi(url, body);
        MethodTrace.end(85676);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(85677);
        Response response = new Response();
        MethodTrace.end(85677);
        return response;
    }

    public static class Response extends DmsApiResponse {
        public ResponseData data;

        @Override
        public void parse() {
            MethodTrace.begin(85674);
            HSxml h = new HSxml();
            // When the reply lacks body tags, parse leaves data null.
            if (Utils.getSubString(getBody(), "<body>", "</body>") != null) {
                data = h.fromXml(getBody(), ResponseData.class);
            }
            MethodTrace.end(85674);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }
}
