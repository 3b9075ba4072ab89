/*
 * Sends a POST to a device's breathing-light command, carrying a Status value in the XML body.
 * Callers set data.devId, optionally data.optional, and data.body.Status, then call build().
 * build() forms the request line and body and returns the result of buildDmsApi. createResponse()
 * returns the nested Response. Its parse() fills ResponseData only when the reply contains a
 * <body> section.
 */
package com.telberen.client.api.dms.ext;

import diagnostics.MethodTrace;

import com.telberen.client.DmsApiRequest;
import com.telberen.client.DmsApiResponse;
import com.telberen.client.TelberenResponse;
import com.telberen.utils.HSxml;
import com.telberen.utils.Utils;

public class SetBreathingLight extends DmsApiRequest {
    
    public RequestData data;

    /**
     * RequestData builds its Body in its own constructor, so data.body.Status can be assigned
     * directly after construction.
     */
    public SetBreathingLight() {
        MethodTrace.begin(85732);
        data = new RequestData();
        MethodTrace.end(85732);
    }
    
    @Override
    public boolean build() {
        MethodTrace.begin(85733);
        String METHOD = "POST";
        String CMD = "breathing-light";

        String devId = data.devId;
        // For example, devId "hub1" gives "POST /device/hub1/breathing-light". A null devId
        // becomes the literal text "null" in the path.
        String message = METHOD + " " + "/device/" + devId + "/" + CMD;
        // A non-null optional adds one more path segment: "x" gives ".../breathing-light/x".
        if (data.optional != null) {
            message = message + "/" + data.optional;
        }

        // data.body.Status is serialized between <body> and </body>. If the caller never sets it,
        // it stays null, and HSxml decides how that null is written.
        String body = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><body>"
            + (new HSxml()).toXml(data.body) + "</body>";

        boolean result = this.buildDmsApi(message, body);
        MethodTrace.end(85733);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(85734);
        Response response = new Response();
        MethodTrace.end(85734);
        return response;
    }
    
    public static class Response extends DmsApiResponse {
        public ResponseData data;

        @Override
        public void parse() {
            MethodTrace.begin(85731);
            HSxml xml = new HSxml();
            String body = getBody();
            // Parsing happens only when getSubString returns non-null for the body markers.
            // Otherwise data is left as it was.
            if (Utils.getSubString(body, "<body>", "</body>") != null) {
                this.data = xml.fromXml(body, ResponseData.class);
            }
            MethodTrace.end(85731);
        }
    }

    public static class RequestData {
        public final String METHOD = "POST";
        public final String CMD = "breathing-light";

        // Request Data
        public String devId;
        public String optional;
        public Body body;

        public RequestData() {
            MethodTrace.begin(85730);
            body = new Body();
            MethodTrace.end(85730);
        }

        public static class Body {
            public String Status;
        }
    }

    public static class ResponseData {
        /**
         * This is the only field of ResponseData.
         */
        public int _nouse;
    }
    
}
