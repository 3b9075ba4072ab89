/*
 * Sends a DMS command that sets a device's alarm enable flag, with the flag carried in the XML
 * body, and parses the reply code. The caller sets data.devId, data.body.Enable and optionally
 * data.optional, then calls build(). build() combines the path line and wrapped body XML for
 * buildDmsApi. createResponse() supplies the Response whose parse() reads only Code.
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
public class SetAlarmEnable extends DmsApiRequest {


    public static class Response extends DmsApiResponse {
        public ResponseData data;

        @Override
        public void parse() {
            MethodTrace.enter(85487);
            HSxml hSxml = new HSxml();
            // Parsing happens only if a body pair is present, and then uses the whole reply text.
            // Otherwise data is left null.
            String subString = Utils.getSubString(getBody(), "<body>", "</body>");
            if (subString != null) {
                this.data = hSxml.fromXml(getBody(),ResponseData.class);
            }
            MethodTrace.exit(85487);
        }
    }

    public static class ResponseData {
        /**
         * The reply is mapped to this single Code field.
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
            MethodTrace.enter(85486);
            body = new Body();
            MethodTrace.exit(85486);
        }

        public static class Body {
            public final String Action = "set-alarm-enable";
            /**
             * Enable is a primitive boolean and holds false unless the caller sets it.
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
        MethodTrace.enter(85489);
        String path = null;

        // Example: devId "d1" gives "POST /device/d1/agcmd", or "POST /device/d1/agcmd/x" with
        // optional "x". A null devId is written as null.
        if (data.optional == null) {
            path = String.format("%s /device/%s/%s",
                    data.METHOD, data.devId, data.CMD);

        } else {
            path = String.format("%s /device/%s/%s/%s",
                    data.METHOD, data.devId, data.CMD, data.optional);
        }
        // The XML declaration and body element are added around HSxml's output, and buildDmsApi's
        // result is returned.
        boolean ret = buildDmsApi(path, "<?xml version=\"1.0\" encoding=\"UTF-8\"?><body>" + new HSxml().toXml(data.body) + "</body>");
        MethodTrace.exit(85489);
        return ret;
    }

    public SetAlarmEnable() {
        MethodTrace.enter(85488);
        // data.body is created along with data, so Enable can be set straight after construction.
        data = new RequestData();
        MethodTrace.exit(85488);
    }

    /*
     *  (non-Javadoc)
     * @see com.telberen.client.TelberenRequest#createResponse()
     */
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85490);
        Response response = new Response();
        MethodTrace.exit(85490);
        return response;
    }
}
