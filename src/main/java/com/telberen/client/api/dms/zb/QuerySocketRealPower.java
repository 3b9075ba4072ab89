/*
 * Issues a GET for the ihg-cmd/getZBDeviceRealPower command on a device and reads back a
 * ZBDeviceID with a double RealPower. The caller fills data.devId, and data.optional if needed,
 * before calling build(). build() forms the request line and XML body and returns the result of
 * buildDmsApi. createResponse() returns the nested Response. Its parse() maps the reply into
 * ResponseData when a <body> section is present.
 */
package com.telberen.client.api.dms.zb;

import diagnostics.MethodTrace;

import com.telberen.client.DmsApiRequest;
import com.telberen.client.DmsApiResponse;
import com.telberen.client.TelberenResponse;
import com.telberen.utils.HSxml;
import com.telberen.utils.Utils;

public class QuerySocketRealPower extends DmsApiRequest {
    
    public RequestData data;

    /**
     * The nested Body is created along with RequestData, so data.body is non-null after
     * construction.
     */
    public QuerySocketRealPower() {
        MethodTrace.begin(85752);
        data = new RequestData();
        MethodTrace.end(85752);
    }
    
    @Override
    public boolean build() {
        MethodTrace.begin(85753);
        String METHOD = "GET";
        String CMD = "ihg-cmd/getZBDeviceRealPower";

        String devId = data.devId;
        // For example, devId "p3" gives "GET /device/p3/ihg-cmd/getZBDeviceRealPower". A null
        // devId becomes "null" in the path.
        String message = METHOD + " " + "/device/" + devId + "/" + CMD;
        // A non-null optional, even "", appends "/" and its text after the command.
        if (data.optional != null) {
            message = message + "/" + data.optional;
        }

        // HSxml serializes Body's single _nouse field between <body> and </body>.
        String body = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><body>"
            + (new HSxml()).toXml(data.body) + "</body>";

        boolean result = this.buildDmsApi(message, body);
        MethodTrace.end(85753);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(85754);
        Response response = new Response();
        MethodTrace.end(85754);
        return response;
    }
    
    public static class Response extends DmsApiResponse {
        public ResponseData data;

        @Override
        public void parse() {
            MethodTrace.begin(85751);
            HSxml xml = new HSxml();
            String body = getBody();
            // Only a non-null getSubString result lets fromXml run, and fromXml parses the whole
            // body string. Otherwise data is unchanged.
            if (Utils.getSubString(body, "<body>", "</body>") != null) {
                this.data = xml.fromXml(body, ResponseData.class);
            }
            MethodTrace.end(85751);
        }
    }
    
    public static class RequestData {
        // const
        public final String METHOD = "GET";
        public final String CMD = "ihg-cmd/getZBDeviceRealPower";

        // Request data
        public String devId;
        public String optional;
        public Body body;

        public RequestData() {
            MethodTrace.begin(85750);
            body = new Body();
            MethodTrace.end(85750);
        }
        
        public static class Body {
            public int _nouse;
        }
    }

    /**
     * Both fields stay unset while data is null, which is the case when parse() skipped a reply
     * without body markers.
     */
    public static class ResponseData {
        public String ZBDeviceID;
        public double RealPower;
    }
}
