/*
 * Builds a POST request with the fixed "set-guard" action, a target ID and an Enable flag, sent to
 * a device's agcmd path, and reads back a numeric Code. The caller sets data.devId and the body
 * fields before build() turns them into a request line and XML. createResponse() returns the
 * matching Response, whose parse() fills data.
 */
package com.telberen.client.api.dms.ag;

import com.telberen.client.DmsApiRequest;
import com.telberen.client.DmsApiResponse;
import com.telberen.client.TelberenResponse;
import com.telberen.utils.HSxml;
import com.telberen.utils.Utils;

public class SetApGuard extends DmsApiRequest {
    public static class RequestData {

        public final String METHOD = "POST";
        public final String CMD = "agcmd";

        public String devId;
        public String optional;

        public RequestData() {
            body = new RequestData.Body();
        }

        public static class Body {

            public final String Action = "set-guard";
            public String ID;
            /**
             * A primitive boolean, so it is false unless the caller sets it.
             */
            public boolean Enable;
        }

        public RequestData.Body body;
    }

    public static class ResponseData {
        public int Code;
    }

    public RequestData data;

    public SetApGuard() {
        data = new RequestData();
    }

    public static class Response extends DmsApiResponse {

        public SetApGuard.ResponseData data;

        public void parse() {
            HSxml mHsxml = new HSxml();

            String body = getBody();
            String bodyXml = Utils.getSubString(body, "<body>", "</body>");
            // If no <body> section is found, data is left null. Otherwise the full reply body is
            // deserialized into ResponseData.
            if (bodyXml != null)
                data = mHsxml.fromXml(getBody(), SetApGuard.ResponseData.class);
        }

    }

    @Override
    public boolean build() {
        String url = data.METHOD + " /device/" + data.devId + "/" + data.CMD;
        if (data.optional != null) {
            url += "/" + data.optional;
        }

        HSxml mHsxml = new HSxml();
        String bodyXml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><body>"
                + mHsxml.toXml(data.body) + "</body>";
        // This returns whatever buildDmsApi reports for the assembled line and XML. Neither devId
        // nor ID is checked here.
        return buildDmsApi(url, bodyXml);
    }

    @Override
    public TelberenResponse createResponse() {
        return new SetApGuard.Response();
    }

}
