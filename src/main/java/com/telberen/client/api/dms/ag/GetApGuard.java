/*
 * Queries a device's guard setting through the DMS API, with an ID carried in the XML body, and
 * parses the reply. The caller sets data.devId, data.body.ID and optionally data.optional, then
 * calls build(). build() assembles the path line and wraps HSxml's rendering of the body for
 * buildDmsApi. The Response made by createResponse() reads Code and Enable.
 */
package com.telberen.client.api.dms.ag;

import diagnostics.MethodTrace;

import com.telberen.client.DmsApiRequest;
import com.telberen.client.DmsApiResponse;
import com.telberen.client.TelberenResponse;
import com.telberen.utils.HSxml;
import com.telberen.utils.Utils;

/**
 *  获取布撤防状态
 */
public class GetApGuard extends DmsApiRequest {


    public static class Response extends DmsApiResponse {
        public ResponseData data;

        @Override
        public void parse() {
            MethodTrace.enter(85477);
            HSxml hSxml = new HSxml();
            String subString = Utils.getSubString(getBody(), "<body>", "</body>");
            // This runs only when the reply contains a body pair, and it parses the full reply
            // text rather than the extracted part. Otherwise data stays null.
            if (subString != null) {
                this.data = hSxml.fromXml(getBody(),ResponseData.class);
            }
            MethodTrace.exit(85477);
        }
    }

    public static class ResponseData {
        /**
         * Enable is read from the reply by HSxml.
         */
        public int Code;
        public boolean Enable;
    }

    public static class RequestData {
        public final String METHOD = "POST";
        public final String CMD = "agcmd";
        public String devId;
        public String optional;
        public Body body;

        public RequestData() {
            MethodTrace.enter(85476);
            body = new Body();
            MethodTrace.exit(85476);
        }

        public static class Body {
            public final String Action = "get-guard";
            /**
             * ID is null until the caller sets it.
             */
            public String ID;
        }
    }

    public RequestData data;

    /*
     *  (non-Javadoc)
     * @see com.telberen.client.DmsApiRequest#build()
     */
    @Override
    public boolean build() {
        MethodTrace.enter(85479);
        String path = null;

        // devId "d1" gives "POST /device/d1/agcmd", and with optional "x" it gives "POST
        // /device/d1/agcmd/x". A null devId is formatted as the text null.
        if (data.optional == null) {
            path = String.format("%s /device/%s/%s",
                    data.METHOD, data.devId, data.CMD);

        } else {
            path = String.format("%s /device/%s/%s/%s",
                    data.METHOD, data.devId, data.CMD, data.optional);
        }
        // The XML declaration and outer body element are added around HSxml's output, and the
        // result of buildDmsApi is returned.
        boolean ret = buildDmsApi(path, "<?xml version=\"1.0\" encoding=\"UTF-8\"?><body>" + new HSxml().toXml(data.body) + "</body>");
        MethodTrace.exit(85479);
        return ret;
    }

    public GetApGuard() {
        MethodTrace.enter(85478);
        // The constructor creates data and data.body, so body.ID can be assigned directly.
        data = new RequestData();
        MethodTrace.exit(85478);
    }

    /*
     *  (non-Javadoc)
     * @see com.telberen.client.TelberenRequest#createResponse()
     */
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85480);
        Response response = new Response();
        MethodTrace.exit(85480);
        return response;
    }
}
