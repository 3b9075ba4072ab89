/*
 * Polls a DMS device for upgrade progress and parses the XML answer into status, version and
 * percent. The caller sets data.devId, data.body.ID and optionally data.optional before build().
 * build() forms the path line and the body XML and passes them to buildDmsApi. createResponse()
 * supplies the Response whose parse() fills ResponseData when the reply has a body element.
 */
package com.telberen.client.api.dms.ag;

import diagnostics.MethodTrace;

import com.telberen.client.DmsApiRequest;
import com.telberen.client.DmsApiResponse;
import com.telberen.client.TelberenResponse;
import com.telberen.utils.HSxml;
import com.telberen.utils.Utils;

/**
 *  获取网关升级进度
 */
public class GetApUpgradeProcess extends DmsApiRequest {


    public static class Response extends DmsApiResponse {
        public ResponseData data;

        @Override
        public void parse() {
            MethodTrace.enter(85482);
            HSxml hSxml = new HSxml();
            // This serves only as a presence test. If the reply lacks a body pair, data stays
            // null; if it has one, fromXml gets the entire reply.
            String subString = Utils.getSubString(getBody(), "<body>", "</body>");
            if (subString != null) {
                this.data = hSxml.fromXml(getBody(),ResponseData.class);
            }
            MethodTrace.exit(85482);
        }
    }

    public static class ResponseData {
        public int Code;
        public String Status;
        public String Version;
        /**
         * Percent is an int, so it holds whole numbers only. Status and Version stay as strings.
         */
        public int Percent;
    }

    public static class RequestData {
        public final String METHOD = "POST";
        public final String CMD = "agcmd";
        public String devId;
        public String optional;
        public Body body;

        public RequestData() {
            MethodTrace.enter(85481);
            body = new Body();
            MethodTrace.exit(85481);
        }

        public static class Body {
            public final String Action = "get-upgrade-progress";
            /**
             * ID stays null unless the caller assigns it before build().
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
        MethodTrace.enter(85484);
        String path = null;

        // For devId "d1": "POST /device/d1/agcmd" when optional is null, "POST /device/d1/agcmd/x"
        // when optional is "x".
        if (data.optional == null) {
            path = String.format("%s /device/%s/%s",
                    data.METHOD, data.devId, data.CMD);

        } else {
            path = String.format("%s /device/%s/%s/%s",
                    data.METHOD, data.devId, data.CMD, data.optional);
        }
        // HSxml's output is wrapped in the XML declaration and a body element here. The boolean
        // from buildDmsApi is returned unchanged.
        boolean ret = buildDmsApi(path, "<?xml version=\"1.0\" encoding=\"UTF-8\"?><body>" + new HSxml().toXml(data.body) + "</body>");
        MethodTrace.exit(85484);
        return ret;
    }

    public GetApUpgradeProcess() {
        MethodTrace.enter(85483);
        // Creating data also creates body, ready for ID to be set.
        data = new RequestData();
        MethodTrace.exit(85483);
    }

    /*
     *  (non-Javadoc)
     * @see com.telberen.client.TelberenRequest#createResponse()
     */
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85485);
        Response response = new Response();
        MethodTrace.exit(85485);
        return response;
    }
}
