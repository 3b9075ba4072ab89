/*
 * Builds a POST request with the fixed "upgrade" action, a target ID and a Package, sent to a
 * device's agcmd path, and reads back a numeric Code. Callers fill data and then call build(),
 * which joins the method, device path and optional segment into one request line and wraps the
 * serialized Body in XML. createResponse() pairs the request with its own Response type.
 */
package com.telberen.client.api.dms.ag;

import com.telberen.client.DmsApiRequest;
import com.telberen.client.DmsApiResponse;
import com.telberen.client.TelberenResponse;
import com.telberen.utils.HSxml;
import com.telberen.utils.Utils;

public class UpgradeAP extends DmsApiRequest {

    public static class RequestData {

        public final String METHOD = "POST";
        public final String CMD = "agcmd";

        public String devId;
        public String optional;

        public RequestData() {
            body = new RequestData.Body();
        }

        public static class Body {

            /**
             * Action is final, so ID and Package are the only body values the caller supplies.
             */
            public final String Action = "upgrade";
            public String ID;
            public String Package;
        }

        public RequestData.Body body;
    }

    public static class ResponseData {

        public int Code;

    }

    public RequestData data;

    public UpgradeAP() {
        data = new RequestData();
    }

    public static class Response extends DmsApiResponse {

        public UpgradeAP.ResponseData data;

        public void parse() {
            HSxml mHsxml = new HSxml();

            String body = getBody();
            String bodyXml = Utils.getSubString(body, "<body>", "</body>");
            // The extracted substring serves only as a presence check. fromXml receives getBody()
            // again.
            if (bodyXml != null)
                data = mHsxml.fromXml(getBody(), UpgradeAP.ResponseData.class);
        }

    }

    @Override
    public boolean build() {
        // For example, devId "d1" and optional "x" give "POST /device/d1/agcmd/x".
        String url = data.METHOD + " /device/" + data.devId + "/" + data.CMD;
        if (data.optional != null) {
            url += "/" + data.optional;
        }

        HSxml mHsxml = new HSxml();
        String bodyXml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><body>"
                + mHsxml.toXml(data.body) + "</body>";
        return buildDmsApi(url, bodyXml);
    }

    @Override
    public TelberenResponse createResponse() {
        return new UpgradeAP.Response();
    }

}
