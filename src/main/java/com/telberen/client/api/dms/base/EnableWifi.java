/*
 * Builds a POST request to a device's "wifi-on" path. Its Body and ResponseData each hold only an
 * int named _nouse. The caller supplies devId, and optionally one more path segment. build()
 * assembles the request line and an XML body, and createResponse() returns the Response that reads
 * the reply.
 */
package com.telberen.client.api.dms.base;

import com.telberen.client.DmsApiRequest;
import com.telberen.client.DmsApiResponse;
import com.telberen.client.TelberenResponse;
import com.telberen.utils.HSxml;
import com.telberen.utils.Utils;

public class EnableWifi extends DmsApiRequest {

    public static class RequestData {

        public final String METHOD = "POST";
        public final String CMD = "wifi-on";

        public String devId;
        public String optional;

        public RequestData() {
            // Body here is the nested RequestData.Body, written without qualification.
            body = new Body();
        }

        public static class Body {

            /**
             * No code here sets this field, so it stays 0.
             */
            public int _nouse;
        }

        public Body body;
    }

    public static class ResponseData {

        public int _nouse;

    }

    public RequestData data;

    public EnableWifi() {
        data = new RequestData();
    }

    public static class Response extends DmsApiResponse {

        public EnableWifi.ResponseData data;

        public void parse() {
            HSxml mHsxml = new HSxml();

            String body = getBody();
            String bodyXml = Utils.getSubString(body, "<body>", "</body>");
            // When the reply has no <body> section, data stays null.
            if (bodyXml != null)
                data = mHsxml.fromXml(getBody(), EnableWifi.ResponseData.class);
        }

    }

    @Override
    public boolean build() {
        // For example, devId "d1" with optional "a" gives "POST /device/d1/wifi-on/a".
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
        return new EnableWifi.Response();
    }

}
