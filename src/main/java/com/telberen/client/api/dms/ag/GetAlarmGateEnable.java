/*
 * Builds a DMS device command for the gate variant of the alarm-enable query and parses its XML
 * reply. The caller sets data.devId, and optionally data.optional, then calls build(). build()
 * turns those fields into the path line and sends HSxml's rendering of data.body, wrapped in a
 * body element, through buildDmsApi. The Response from createResponse() reads Code and Enable back
 * from the reply.
 */
package com.telberen.client.api.dms.ag;

import diagnostics.MethodTrace;

import com.telberen.client.DmsApiRequest;
import com.telberen.client.DmsApiResponse;
import com.telberen.client.TelberenResponse;
import com.telberen.utils.HSxml;
import com.telberen.utils.Utils;

/**
 *  获取布撤防模式
 */
public class GetAlarmGateEnable extends DmsApiRequest {


    public static class Response extends DmsApiResponse {
        public ResponseData data;

        @Override
        public void parse() {
            MethodTrace.enter(85462);
            HSxml hSxml = new HSxml();
            // This checks only that a body element exists. When it does, fromXml receives the full
            // reply text; when it does not, data remains null.
            String subString = Utils.getSubString(getBody(), "<body>", "</body>");
            if (subString != null) {
                this.data = hSxml.fromXml(getBody(),ResponseData.class);
            }
            MethodTrace.exit(85462);
        }
    }

    /**
     * Both fields come from the reply via HSxml.
     */
    public static class ResponseData {
        public int Code;
        public boolean Enable;
    }

    public static class RequestData {
        /**
         * Fixed verb and command segment, shared by every instance.
         */
        public final String METHOD = "POST";
        public final String CMD = "agcmd";
        public String devId;
        public String optional;
        public Body body;

        public RequestData() {
            MethodTrace.enter(85461);
            body = new Body();
            MethodTrace.exit(85461);
        }

        public static class Body {
            /**
             * The action string is final, so this request always asks for the same thing.
             */
            public final String Action = "get-alarm-gate-enable";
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
        MethodTrace.enter(85464);
        String path = null;

        // When optional is null the path ends at the command, for example "POST /device/d1/agcmd".
        // Otherwise optional is appended as one more segment: "POST /device/d1/agcmd/x".
        if (data.optional == null) {
            path = String.format("%s /device/%s/%s",
                    data.METHOD, data.devId, data.CMD);

        } else {
            path = String.format("%s /device/%s/%s/%s",
                    data.METHOD, data.devId, data.CMD, data.optional);
        }
        // The declaration and body wrapper come from this line, not from Body. The result of
        // buildDmsApi is returned directly.
        boolean ret = buildDmsApi(path, "<?xml version=\"1.0\" encoding=\"UTF-8\"?><body>" + new HSxml().toXml(data.body) + "</body>");
        MethodTrace.exit(85464);
        return ret;
    }

    public GetAlarmGateEnable() {
        MethodTrace.enter(85463);
        // Creating RequestData also creates its Body, so callers can fill data at once.
        data = new RequestData();
        MethodTrace.exit(85463);
    }

    /*
     *  (non-Javadoc)
     * @see com.telberen.client.TelberenRequest#createResponse()
     */
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85465);
        Response response = new Response();
        MethodTrace.exit(85465);
        return response;
    }
}
