/*
 * Builds a DMS device command as a path line plus an XML body, and parses the XML reply. The
 * caller sets data.devId, and optionally data.optional, then calls build(). build() formats the
 * path, wraps HSxml's rendering of data.body in a body element, and passes both to buildDmsApi.
 * createResponse() supplies the Response whose parse() reads Code and Enable from the reply.
 */
package com.telberen.client.api.dms.ag;

import diagnostics.MethodTrace;

import com.telberen.client.DmsApiRequest;
import com.telberen.client.DmsApiResponse;
import com.telberen.client.TelberenResponse;
import com.telberen.utils.HSxml;
import com.telberen.utils.Utils;

/**
 *  获取布撤防
 */
public class GetAlarmEnable extends DmsApiRequest {


    public static class Response extends DmsApiResponse {
        public ResponseData data;

        @Override
        public void parse() {
            MethodTrace.enter(85457);
            HSxml hSxml = new HSxml();
            // The substring serves only as a presence check. Without a <body>...</body> pair, data
            // stays null; with one, the whole reply text, not the substring, goes to fromXml.
            String subString = Utils.getSubString(getBody(), "<body>", "</body>");
            if (subString != null) {
                this.data = hSxml.fromXml(getBody(),ResponseData.class);
            }
            MethodTrace.exit(85457);
        }
    }

    /**
     * Filled by HSxml from the reply.
     */
    public static class ResponseData {
        public int Code;
        public boolean Enable;
    }

    public static class RequestData {
        /**
         * METHOD and CMD are final, so every request of this type uses the same verb and command
         * segment.
         */
        public final String METHOD = "POST";
        public final String CMD = "agcmd";
        public String devId;
        public String optional;
        public Body body;

        public RequestData() {
            MethodTrace.enter(85456);
            body = new Body();
            MethodTrace.exit(85456);
        }

        public static class Body {
            /**
             * Action is final, so this class can only send this one action.
             */
            public final String Action = "get-alarm-enable";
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
        MethodTrace.enter(85459);
        String path = null;

        // For example, devId "d1" with optional null gives "POST /device/d1/agcmd", and optional
        // "x" gives "POST /device/d1/agcmd/x". A null devId is written as the text null, because
        // that is how %s formats null.
        if (data.optional == null) {
            path = String.format("%s /device/%s/%s",
                    data.METHOD, data.devId, data.CMD);

        } else {
            path = String.format("%s /device/%s/%s/%s",
                    data.METHOD, data.devId, data.CMD, data.optional);
        }
        // The XML declaration and the outer body element are added here around HSxml's output, and
        // buildDmsApi's result is returned as is.
        boolean ret = buildDmsApi(path, "<?xml version=\"1.0\" encoding=\"UTF-8\"?><body>" + new HSxml().toXml(data.body) + "</body>");
        MethodTrace.exit(85459);
        return ret;
    }

    public GetAlarmEnable() {
        MethodTrace.enter(85458);
        // RequestData's constructor also creates body, so data.body can be set before build().
        data = new RequestData();
        MethodTrace.exit(85458);
    }

    /*
     *  (non-Javadoc)
     * @see com.telberen.client.TelberenRequest#createResponse()
     */
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85460);
        Response response = new Response();
        MethodTrace.exit(85460);
        return response;
    }
}
