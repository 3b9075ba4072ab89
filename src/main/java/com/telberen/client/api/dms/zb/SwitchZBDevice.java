/*
 * Posts the ihg-cmd/setZBDeviceManualSwitch command to a device, naming a target ZBDeviceID and an
 * Operation string in the XML body. The caller sets data.devId and both Body fields, then calls
 * build(). build() assembles the request line and body and returns buildDmsApi's result.
 * createResponse() provides the nested Response, whose parse() maps a reply with a <body> section
 * into ResponseData.
 */
package com.telberen.client.api.dms.zb;

import diagnostics.MethodTrace;

import com.telberen.client.DmsApiRequest;
import com.telberen.client.DmsApiResponse;
import com.telberen.client.TelberenResponse;
import com.telberen.utils.HSxml;
import com.telberen.utils.Utils;

public class SwitchZBDevice extends DmsApiRequest {
    
    public RequestData data;

    /**
     * Because RequestData builds its Body, the caller can assign data.body.ZBDeviceID and
     * Operation right after construction.
     */
    public SwitchZBDevice() {
        MethodTrace.begin(85762);
        data = new RequestData();
        MethodTrace.end(85762);
    }
    
    @Override
    public boolean build() {
        MethodTrace.begin(85763);
        String METHOD = "POST";
        String CMD = "ihg-cmd/setZBDeviceManualSwitch";

        String devId = data.devId;
        // For example, devId "hub" gives "POST /device/hub/ihg-cmd/setZBDeviceManualSwitch". A
        // null devId shows up as "null".
        String message = METHOD + " " + "/device/" + devId + "/" + CMD;
        // Any non-null optional, "" included, adds a slash and its text after the command.
        if (data.optional != null) {
            message = message + "/" + data.optional;
        }

        // ZBDeviceID and Operation are serialized together between <body> and </body>. Fields the
        // caller leaves unset stay null.
        String body = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><body>"
            + (new HSxml()).toXml(data.body) + "</body>";

        boolean result = this.buildDmsApi(message, body);
        MethodTrace.end(85763);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(85764);
        Response response = new Response();
        MethodTrace.end(85764);
        return response;
    }
    
    public static class Response extends DmsApiResponse {
        public ResponseData data;

        @Override
        public void parse() {
            MethodTrace.begin(85761);
            HSxml xml = new HSxml();
            String body = getBody();
            // Parsing is gated by the marker check but reads the full body. A null result leaves
            // data unchanged.
            if (Utils.getSubString(body, "<body>", "</body>") != null) {
                this.data = xml.fromXml(body, ResponseData.class);
            }
            MethodTrace.end(85761);
        }
    }
    
    public static class RequestData {
        // const
        public final String METHOD = "POST";
        public final String CMD = "ihg-cmd/setZBDeviceManualSwitch";

        // Request Data
        public String devId;
        public String optional;
        public Body body;

        public RequestData() {
            MethodTrace.begin(85760);
            body = new Body();
            MethodTrace.end(85760);
        }
        
        public static class Body {
            /**
             * This field and Operation are both null until the caller sets them before build().
             */
            public String ZBDeviceID;
            public String Operation;
        }
    }

    public static class ResponseData {
        public int _nouse;
    }
}
