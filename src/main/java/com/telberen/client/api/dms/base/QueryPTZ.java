/*
 * Describes a GET ptz command for one device. build turns the public RequestData into a request
 * line and an XML body and passes both to buildDmsApi. createResponse supplies a Response whose
 * parse fills H, V and Z from the reply. Callers set the data fields before calling build.
 */
package com.telberen.client.api.dms.base;

import diagnostics.MethodTrace;

import com.telberen.client.DmsApiRequest;
import com.telberen.client.DmsApiResponse;
import com.telberen.client.TelberenResponse;
import com.telberen.utils.HSxml;
import com.telberen.utils.Utils;

public class QueryPTZ extends DmsApiRequest {
    public static class RequestData {
        /**
         * Set this before build: it is concatenated straight into the path, so a null value
         * appears as the text null.
         */
        public String devId;
        public final String METHOD = "GET";
        public final String CMD = "ptz";

        /**
         * When non-null it becomes one extra path segment. For example, devId cam1 and optional 2
         * give GET /device/cam1/ptz/2.
         */
        public String optional;

        public static class Body {
            public int _nouse;
        }

        public Body body;

        public RequestData() {
            MethodTrace.begin(85618);
            body = new Body();
            MethodTrace.end(85618);
        }
    }

    public QueryPTZ() {
        MethodTrace.begin(85620);
        data = new RequestData();
        MethodTrace.end(85620);
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.begin(85621);
        String url = data.METHOD + " /device/" + data.devId + "/" + data.CMD;
        if (data.optional != null) {
            url += "/" + data.optional;
        }
        // The XML declaration and the outer body element are added around whatever HSxml produces
        // for Body.
        String body = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><body>" +
                new HSxml().toXml(data.body) + "</body>";
        boolean built = buildDmsApi(url, body);
        MethodTrace.end(85621);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(85622);
        Response response = new Response();
        MethodTrace.end(85622);
        return response;
    }

    public static class Response extends DmsApiResponse {
        public ResponseData data;

        @Override
        public void parse() {
            MethodTrace.begin(85619);
            HSxml h = new HSxml();
            // The whole reply is deserialized only when the body-tag lookup returns non-null;
            // otherwise data stays null, so readers must check it.
            if (Utils.getSubString(getBody(), "<body>", "</body>") != null) {
                data = h.fromXml(getBody(), ResponseData.class);
            }
            MethodTrace.end(85619);
        }
    }

    public static class ResponseData {
        public double H;
        public double V;
        public double Z;
    }
}
