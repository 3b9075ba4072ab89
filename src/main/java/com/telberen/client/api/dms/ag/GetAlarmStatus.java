/*
 * Fetches a device's current alarm status through the DMS API and maps the XML reply onto
 * ResponseData. The caller sets data.devId, and optionally data.optional, before build(). build()
 * forms the path line and sends the fixed action, serialised by HSxml inside a body element, via
 * buildDmsApi. createResponse() hands back the Response whose parse() fills Code and Status.
 */
package com.telberen.client.api.dms.ag;

import diagnostics.MethodTrace;

import com.telberen.client.DmsApiRequest;
import com.telberen.client.DmsApiResponse;
import com.telberen.client.TelberenResponse;
import com.telberen.utils.HSxml;
import com.telberen.utils.Utils;

/**
 *  获取当前报警状态
 */
public class GetAlarmStatus extends DmsApiRequest {


    public static class Response extends DmsApiResponse {
        public ResponseData data;

        @Override
        public void parse() {
            MethodTrace.enter(85472);
            HSxml hSxml = new HSxml();
            // The extracted text only decides whether to parse. With no body pair, data stays
            // null; otherwise the whole reply goes to fromXml.
            String subString = Utils.getSubString(getBody(), "<body>", "</body>");
            if (subString != null) {
                this.data = hSxml.fromXml(getBody(),ResponseData.class);
            }
            MethodTrace.exit(85472);
        }
    }

    public static class ResponseData {
        public int Code;
        /**
         * Status is kept as a string exactly as read from the reply.
         */
        public String Status;

    }

    public static class RequestData {
        public final String METHOD = "POST";
        /**
         * These final fields fix the verb and command segment for all instances.
         */
        public final String CMD = "agcmd";
        public String devId;
        public String optional;
        public Body body;

        public RequestData() {
            MethodTrace.enter(85471);
            body = new Body();
            MethodTrace.exit(85471);
        }

        public static class Body {
            /**
             * Fixed action, so each request of this class asks the same question.
             */
            public final String Action = "get-alarm-status";
            public int _nouse;
        }
    }

    public RequestData data;

    /*
     *  (non-Javadoc)
     * @see com.telberen.client.DmsApiRequest#build()
     */
    @Override
    public boolean build() {
        MethodTrace.enter(85474);
        String path = null;

        // Example: devId "d1" gives "POST /device/d1/agcmd", or "POST /device/d1/agcmd/x" when
        // optional is "x". A null devId is written literally as null.
        if (data.optional == null) {
            path = String.format("%s /device/%s/%s",
                    data.METHOD, data.devId, data.CMD);

        } else {
            path = String.format("%s /device/%s/%s/%s",
                    data.METHOD, data.devId, data.CMD, data.optional);
        }
        // The declaration and body element wrap HSxml's rendering of data.body here, and
        // buildDmsApi's boolean is passed back unchanged.
        boolean ret = buildDmsApi(path, "<?xml version=\"1.0\" encoding=\"UTF-8\"?><body>" + new HSxml().toXml(data.body) + "</body>");
        MethodTrace.exit(85474);
        return ret;
    }

    public GetAlarmStatus() {
        MethodTrace.enter(85473);
        // data.body is created with data, so ID-free requests need only devId set.
        data = new RequestData();
        MethodTrace.exit(85473);
    }

    /*
     *  (non-Javadoc)
     * @see com.telberen.client.TelberenRequest#createResponse()
     */
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85475);
        Response response = new Response();
        MethodTrace.exit(85475);
        return response;
    }
}
