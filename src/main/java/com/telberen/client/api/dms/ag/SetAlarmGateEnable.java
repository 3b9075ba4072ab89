/*
 * Sends a DMS command that sets the gate variant of the alarm enable flag and reads back the
 * result code. The caller fills data.devId, data.body.Enable and, if needed, data.optional, then
 * calls build(). build() builds the path line and the body XML for buildDmsApi. createResponse()
 * provides the Response whose parse() extracts Code from the XML reply.
 */
package com.telberen.client.api.dms.ag;

import diagnostics.MethodTrace;

import com.telberen.client.DmsApiRequest;
import com.telberen.client.DmsApiResponse;
import com.telberen.client.TelberenResponse;
import com.telberen.utils.HSxml;
import com.telberen.utils.Utils;

/**
 *  布撤防
 */
public class SetAlarmGateEnable extends DmsApiRequest {


    public static class Response extends DmsApiResponse {
        public ResponseData data;

        @Override
        public void parse() {
            MethodTrace.enter(85492);
            HSxml hSxml = new HSxml();
            // This only tests for a body element. When one is present, fromXml parses the full
            // reply text; when not, data remains null.
            String subString = Utils.getSubString(getBody(), "<body>", "</body>");
            if (subString != null) {
                this.data = hSxml.fromXml(getBody(),ResponseData.class);
            }
            MethodTrace.exit(85492);
        }
    }

    public static class ResponseData {
        /**
         * Code is the only value read back from the reply.
         */
        public int Code;

    }

    public static class RequestData {
        public final String METHOD = "POST";
        public final String CMD = "agcmd";
        public String devId;
        public String optional;
        public Body body;

        public RequestData() {
            MethodTrace.enter(85491);
            body = new Body();
            MethodTrace.exit(85491);
        }

        public static class Body {
            public final String Action = "set-alarm-gate-enable";
            /**
             * A primitive boolean, false until the caller assigns it.
             */
            public boolean Enable;
        }
    }

    public RequestData data;

    /*
     *  (non-Javadoc)
     * @see com.telberen.client.DmsApiRequest#build()
     */
    @Override
    public boolean build() {
        MethodTrace.enter(85494);
        String path = null;

        // devId "d1" yields "POST /device/d1/agcmd", and optional "x" appends a segment: "POST
        // /device/d1/agcmd/x". A null devId becomes the text null.
        if (data.optional == null) {
            path = String.format("%s /device/%s/%s",
                    data.METHOD, data.devId, data.CMD);

        } else {
            path = String.format("%s /device/%s/%s/%s",
                    data.METHOD, data.devId, data.CMD, data.optional);
        }
        // The body XML gets its declaration and outer element here, and the result of buildDmsApi
        // passes straight back.
        boolean ret = buildDmsApi(path, "<?xml version=\"1.0\" encoding=\"UTF-8\"?><body>" + new HSxml().toXml(data.body) + "</body>");
        MethodTrace.exit(85494);
        return ret;
    }

    public SetAlarmGateEnable() {
        MethodTrace.enter(85493);
        // Constructing data also builds its Body, so Enable is settable at once.
        data = new RequestData();
        MethodTrace.exit(85493);
    }

    /*
     *  (non-Javadoc)
     * @see com.telberen.client.TelberenRequest#createResponse()
     */
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85495);
        Response response = new Response();
        MethodTrace.exit(85495);
        return response;
    }
}
