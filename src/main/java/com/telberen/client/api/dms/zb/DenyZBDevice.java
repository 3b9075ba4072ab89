/*
 * Posts the ihg-cmd/denyZBDevice command to a device, naming the target through
 * data.body.ZBDeviceID. The caller sets data.devId and ZBDeviceID, then calls build(). build()
 * assembles the request line and an XML body and passes both to buildDmsApi. createResponse()
 * hands back the nested Response, whose parse() fills ResponseData when the reply has a <body>
 * section.
 */
package com.telberen.client.api.dms.zb;

import diagnostics.MethodTrace;

import com.telberen.client.DmsApiRequest;
import com.telberen.client.DmsApiResponse;
import com.telberen.client.TelberenResponse;
import com.telberen.utils.HSxml;
import com.telberen.utils.Utils;

public class DenyZBDevice extends DmsApiRequest {
    public RequestData data;

    /**
     * Constructing RequestData also constructs Body, so ZBDeviceID can be set immediately.
     */
    public DenyZBDevice() {
        MethodTrace.begin(85737);
        data = new RequestData();
        MethodTrace.end(85737);
    }
    
    @Override
    public boolean build() {
        MethodTrace.begin(85738);
        String METHOD = "POST";
        String CMD = "ihg-cmd/denyZBDevice";

        String devId = data.devId;
        // For example, devId "gw" gives "POST /device/gw/ihg-cmd/denyZBDevice". Because CMD
        // contains a slash, the path has two segments after devId before any optional part.
        String message = METHOD + " " + "/device/" + devId + "/" + CMD;
        if (data.optional != null) {
            message = message + "/" + data.optional;
        }

        // Body's single field, ZBDeviceID, is serialized by HSxml between <body> and </body>.
        String body = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><body>"
            + (new HSxml()).toXml(data.body) + "</body>";

        // build() returns buildDmsApi's boolean unchanged, so false from there means false here.
        boolean result = this.buildDmsApi(message, body);
        MethodTrace.end(85738);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(85739);
        Response response = new Response();
        MethodTrace.end(85739);
        return response;
    }
    
    public static class Response extends DmsApiResponse {
        public ResponseData data;

        @Override
        public void parse() {
            MethodTrace.begin(85736);
            HSxml xml = new HSxml();
            String body = getBody();
            // The non-null check only gates parsing, because fromXml gets the entire body text.
            // Without the markers, data is left untouched.
            if (Utils.getSubString(body, "<body>", "</body>") != null) {
                this.data = xml.fromXml(body, ResponseData.class);
            }
            MethodTrace.end(85736);
        }
    }
    
    public static class RequestData {
        // const
        public final String METHOD = "POST";
        public final String CMD = "ihg-cmd/denyZBDevice";

        // Request Data
        public String devId;
        public String optional;
        public Body body;

        public RequestData() {
            MethodTrace.begin(85735);
            body = new Body();
            MethodTrace.end(85735);
        }
        
        public static class Body {
            /**
             * This field stays null unless the caller sets it before build().
             */
            public String ZBDeviceID;
        }
    }

    public static class ResponseData {
        public int _nouse;
    }
}
