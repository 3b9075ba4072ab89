/*
 * Posts the ihg-cmd/getZBDevicePowerConsumption command to a device and reads back energy figures.
 * The caller sets data.devId, and data.optional if needed, and then calls build(). build()
 * composes the request line and an XML body and returns the result of buildDmsApi.
 * createResponse() gives the nested Response. Its parse() fills ResponseData from the reply, but
 * only when a <body> section is present.
 */
package com.telberen.client.api.dms.zb;

import diagnostics.MethodTrace;

import com.telberen.client.DmsApiRequest;
import com.telberen.client.DmsApiResponse;
import com.telberen.client.TelberenResponse;
import com.telberen.utils.HSxml;
import com.telberen.utils.Utils;

public class QuerySocketPowerConsumption extends DmsApiRequest {
    
    public RequestData data;

    /**
     * RequestData's constructor also creates Body, so data.body is ready right after this runs.
     */
    public QuerySocketPowerConsumption() {
        MethodTrace.begin(85747);
        data = new RequestData();
        MethodTrace.end(85747);
    }
    
    @Override
    public boolean build() {
        MethodTrace.begin(85748);
        String METHOD = "POST";
        String CMD = "ihg-cmd/getZBDevicePowerConsumption";

        String devId = data.devId;
        // For example, devId "s2" gives "POST /device/s2/ihg-cmd/getZBDevicePowerConsumption". A
        // null devId is written as "null".
        String message = METHOD + " " + "/device/" + devId + "/" + CMD;
        // With optional "m" the line ends in ".../getZBDevicePowerConsumption/m". An empty string
        // leaves a trailing slash.
        if (data.optional != null) {
            message = message + "/" + data.optional;
        }

        // The only content is the serialized _nouse field, wrapped in the XML declaration and
        // <body>.
        String body = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><body>"
            + (new HSxml()).toXml(data.body) + "</body>";

        boolean result = this.buildDmsApi(message, body);
        MethodTrace.end(85748);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(85749);
        Response response = new Response();
        MethodTrace.end(85749);
        return response;
    }
    
    public static class Response extends DmsApiResponse {
        public ResponseData data;

        @Override
        public void parse() {
            MethodTrace.begin(85746);
            HSxml xml = new HSxml();
            String body = getBody();
            // The check only decides whether to parse, since fromXml reads the whole body. When it
            // returns null, data keeps its earlier value.
            if (Utils.getSubString(body, "<body>", "</body>") != null) {
                this.data = xml.fromXml(body, ResponseData.class);
            }
            MethodTrace.end(85746);
        }
    }
    
    public static class RequestData {
        // const
        public final String METHOD = "POST";
        public final String CMD = "ihg-cmd/getZBDevicePowerConsumption";

        // Request data
        public String devId;
        public String optional;
        public Body body;

        public RequestData() {
            MethodTrace.begin(85745);
            body = new Body();
            MethodTrace.end(85745);
        }
        
        public static class Body {
            public int _nouse;
        }
    }

    /**
     * fromXml fills these fields when the reply has a body section. Daily and Total are doubles,
     * and Month and ZBDeviceID are strings.
     */
    public static class ResponseData {
        public double Daily;
        public String Month;
        public String ZBDeviceID;
        public double Total;
    }
}
