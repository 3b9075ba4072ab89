/*
 * Builds a POST request to a device's "ptz" path with an Operation, a Duration and three numeric
 * values H, V and Z. The caller fills data.body and calls build(), which produces the request line
 * and the XML body. The reply type holds only an int named _nouse, so a parsed reply carries
 * nothing more than that.
 */
package com.telberen.client.api.dms.base;

import com.telberen.client.DmsApiRequest;
import com.telberen.client.DmsApiResponse;
import com.telberen.client.TelberenResponse;
import com.telberen.utils.HSxml;
import com.telberen.utils.Utils;

public class ControlPTZ extends DmsApiRequest {

    public static class RequestData {

        public final String METHOD = "POST";
        public final String CMD = "ptz";

        public String devId;
        public String optional;

        public RequestData() {
            body = new RequestData.Body();
        }

        public static class Body {

            public String Operation;
            /**
             * Duration is a String, so any formatting of its value is up to the caller.
             */
            public String Duration;
            /**
             * H, V and Z are primitive doubles, so any the caller leaves unset stay 0.0.
             */
            public double H;
            public double V;
            public double Z;
        }

        public RequestData.Body body;
    }

    public static class ResponseData {

        public int _nouse;

    }

    public RequestData data;

    public ControlPTZ() {
        data = new RequestData();
    }

    public static class Response extends DmsApiResponse {

        public ControlPTZ.ResponseData data;

        public void parse() {
            HSxml mHsxml = new HSxml();

            String body = getBody();
            String bodyXml = Utils.getSubString(body, "<body>", "</body>");
            // When no <body> section is found, data remains null.
            if (bodyXml != null)
                data = mHsxml.fromXml(getBody(), ControlPTZ.ResponseData.class);
        }

    }

    @Override
    public boolean build() {
        // For example, devId "cam1" gives "POST /device/cam1/ptz".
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
        return new ControlPTZ.Response();
    }

}
