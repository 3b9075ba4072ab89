/*
 * Posts the ihg-cmd/subscribeZBDeviceDiscovery command to a device, with a SubscribeID and a
 * TimeoutPeriod in the XML body. The caller sets data.devId and those two Body fields, then calls
 * build(). build() builds the request line and body and returns buildDmsApi's result.
 * createResponse() supplies the nested Response, whose parse() fills ResponseData when the reply
 * has a <body> section.
 */
package com.telberen.client.api.dms.zb;

import diagnostics.MethodTrace;

import com.telberen.client.DmsApiRequest;
import com.telberen.client.DmsApiResponse;
import com.telberen.client.TelberenResponse;
import com.telberen.utils.HSxml;
import com.telberen.utils.Utils;

public class SubscribeZBDeviceDiscovery extends DmsApiRequest {
    
    public RequestData data;

    /**
     * RequestData creates Body during construction, so SubscribeID and TimeoutPeriod can be
     * assigned straight away.
     */
    public SubscribeZBDeviceDiscovery() {
        MethodTrace.begin(85757);
        data = new RequestData();
        MethodTrace.end(85757);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(85758);
        String METHOD = "POST";
        String CMD = "ihg-cmd/subscribeZBDeviceDiscovery";

        String devId = data.devId;
        // For example, devId "gw" gives "POST /device/gw/ihg-cmd/subscribeZBDeviceDiscovery". A
        // null devId is concatenated as "null".
        String message = METHOD + " " + "/device/" + devId + "/" + CMD;
        // An optional "r" makes the line end in ".../subscribeZBDeviceDiscovery/r".
        if (data.optional != null) {
            message = message + "/" + data.optional;
        }

        // Both Body fields are serialized inside <body>. An unset TimeoutPeriod is sent as
        // whatever HSxml writes for the int default of 0.
        String body = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><body>"
            + (new HSxml()).toXml(data.body) + "</body>";

        boolean result = this.buildDmsApi(message, body);
        MethodTrace.end(85758);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(85759);
        Response response = new Response();
        MethodTrace.end(85759);
        return response;
    }
    
    public static class Response extends DmsApiResponse {

        public ResponseData data;

        @Override
        public void parse() {
            MethodTrace.begin(85756);
            HSxml xml = new HSxml();
            String body = getBody();
            // fromXml sees the whole body, but it only runs after getSubString reports the
            // markers. Otherwise data is left as it was.
            if (Utils.getSubString(body, "<body>", "</body>") != null) {
                this.data = xml.fromXml(body, ResponseData.class);
            }
            MethodTrace.end(85756);
        }
    }
    
    public static class RequestData {
        // consts
        public final String METHOD = "POST";
        public final String CMD = "ihg-cmd/subscribeZBDeviceDiscovery";

        public String devId;
        public String optional;
        public Body body;

        public RequestData() {
            MethodTrace.begin(85755);
            body = new Body();
            MethodTrace.end(85755);
        }
        
        public static class Body {
            /**
             * UnsubscribeZBDeviceDiscovery's Body carries a field of the same name.
             */
            public String SubscribeID;
            public int TimeoutPeriod;
        }
    }

    public static class ResponseData {
        public int _nouse;
    }
}
