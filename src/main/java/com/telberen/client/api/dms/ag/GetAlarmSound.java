/*
 * Requests a device's alarm-sound setting over the DMS API and parses the XML answer. The caller
 * fills data.devId, and data.optional if needed, then calls build(). build() composes the path
 * line and the XML body from data.body's fixed action for buildDmsApi. createResponse() returns
 * the Response whose parse() reads Code and the Sound string.
 */
package com.telberen.client.api.dms.ag;

import diagnostics.MethodTrace;

import com.telberen.client.DmsApiRequest;
import com.telberen.client.DmsApiResponse;
import com.telberen.client.TelberenResponse;
import com.telberen.utils.HSxml;
import com.telberen.utils.Utils;

/**
 *  获取报警声音参数
 */
public class GetAlarmSound extends DmsApiRequest {


    public static class Response extends DmsApiResponse {
        public ResponseData data;

        @Override
        public void parse() {
            MethodTrace.enter(85467);
            HSxml hSxml = new HSxml();
            // This is used only to test for a body element. If found, fromXml parses the entire
            // reply text; if not, data is left null.
            String subString = Utils.getSubString(getBody(), "<body>", "</body>");
            if (subString != null) {
                this.data = hSxml.fromXml(getBody(),ResponseData.class);
            }
            MethodTrace.exit(85467);
        }
    }

    public static class ResponseData {
        public int Code;
        /**
         * Sound is kept as text exactly as HSxml reads it from the reply.
         */
        public String Sound;

    }

    public static class RequestData {
        public final String METHOD = "POST";
        /**
         * final, so the verb and command segment are the same for every request.
         */
        public final String CMD = "agcmd";
        public String devId;
        public String optional;
        public Body body;

        public RequestData() {
            MethodTrace.enter(85466);
            body = new Body();
            MethodTrace.exit(85466);
        }

        public static class Body {
            /**
             * This request can only carry this action, since the field is final.
             */
            public final String Action = "get-alarm-sound";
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
        MethodTrace.enter(85469);
        String path = null;

        // With devId "d1": optional null yields "POST /device/d1/agcmd", optional "x" yields "POST
        // /device/d1/agcmd/x". A null devId becomes the text null.
        if (data.optional == null) {
            path = String.format("%s /device/%s/%s",
                    data.METHOD, data.devId, data.CMD);

        } else {
            path = String.format("%s /device/%s/%s/%s",
                    data.METHOD, data.devId, data.CMD, data.optional);
        }
        // This line prepends the XML declaration and wraps HSxml's output in a body element before
        // handing it to buildDmsApi.
        boolean ret = buildDmsApi(path, "<?xml version=\"1.0\" encoding=\"UTF-8\"?><body>" + new HSxml().toXml(data.body) + "</body>");
        MethodTrace.exit(85469);
        return ret;
    }

    public GetAlarmSound() {
        MethodTrace.enter(85468);
        // data and its nested body exist from construction, ready to be filled before build().
        data = new RequestData();
        MethodTrace.exit(85468);
    }

    /*
     *  (non-Javadoc)
     * @see com.telberen.client.TelberenRequest#createResponse()
     */
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85470);
        Response response = new Response();
        MethodTrace.exit(85470);
        return response;
    }
}
