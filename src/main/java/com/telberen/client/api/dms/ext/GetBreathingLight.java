/*
 * Builds a GET request for a device's breathing-light command and reads a Status value back. After
 * construction, the caller fills data.devId and optionally data.optional. build() then turns data
 * into a request line and an XML body and returns whatever buildDmsApi returns. createResponse()
 * supplies the nested Response, whose parse() maps the reply into ResponseData, but only when the
 * reply has a body section.
 */
package com.telberen.client.api.dms.ext;

import diagnostics.MethodTrace;

import com.telberen.client.DmsApiRequest;
import com.telberen.client.DmsApiResponse;
import com.telberen.client.TelberenResponse;
import com.telberen.utils.HSxml;
import com.telberen.utils.Utils;

public class GetBreathingLight extends DmsApiRequest{
    
    public RequestData data;

    /**
     * RequestData creates its own Body, so both data and data.body can be filled in as soon as
     * this constructor returns.
     */
    public GetBreathingLight() {
        MethodTrace.begin(85727);
        data = new RequestData();
        MethodTrace.end(85727);
    }
    
    @Override
    public boolean build() {
        MethodTrace.begin(85728);
        String METHOD = "GET";
        String CMD = "breathing-light";

        String devId = data.devId;
        // For example, devId "D7" with optional null gives "GET /device/D7/breathing-light". A
        // null devId is concatenated as the text "null".
        String message = METHOD + " " + "/device/" + devId + "/" + CMD;
        // An optional of "a" yields ".../breathing-light/a". An empty string still passes this
        // check and leaves a trailing slash.
        if (data.optional != null) {
            message = message + "/" + data.optional;
        }

        // The body is always wrapped in an XML declaration and a <body> element, even though Body
        // here holds only _nouse.
        String body = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><body>"
            + (new HSxml()).toXml(data.body) + "</body>";

        boolean result = this.buildDmsApi(message, body);
        MethodTrace.end(85728);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(85729);
        Response response = new Response();
        MethodTrace.end(85729);
        return response;
    }
    
    public static class Response extends DmsApiResponse {
        public ResponseData data;

        @Override
        public void parse() {
            MethodTrace.begin(85726);
            HSxml xml = new HSxml();
            String body = getBody();
            // The marker check only decides whether to parse, because fromXml receives the whole
            // body string. When getSubString returns null, data keeps its prior value, which is
            // null on a fresh Response.
            if (Utils.getSubString(body, "<body>", "</body>") != null) {
                this.data = xml.fromXml(body, ResponseData.class);
            }
            MethodTrace.end(85726);
        }
    }
    
    public static class RequestData {
        public final String METHOD = "GET";
        public final String CMD = "breathing-light";

        // Request Data
        public String devId;
        public String optional;
        public Body body;

        public RequestData() {
            MethodTrace.begin(85725);
            body = new Body();
            MethodTrace.end(85725);
        }

        public static class Body {
            public int _nouse;
        }
    }

    public static class ResponseData {
        // Response data
        public String Status;
    }
}
