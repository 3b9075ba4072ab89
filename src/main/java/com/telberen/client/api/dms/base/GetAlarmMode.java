/*
 * Builds a GET request to a device's "alarm-mode" path and reads back an AlarmMode string and an
 * integer TimeLimit. The caller sets devId, and optionally one more path segment. build() forms
 * the request line and wraps the Body in XML, as the other requests here do. createResponse()
 * provides the Response whose parse() fills ResponseData from the reply.
 */
package com.telberen.client.api.dms.base;

import com.telberen.client.DmsApiRequest;
import com.telberen.client.DmsApiResponse;
import com.telberen.client.TelberenResponse;
import com.telberen.utils.HSxml;
import com.telberen.utils.Utils;

public class GetAlarmMode extends DmsApiRequest {

    public static class RequestData {

        public final String METHOD = "GET";
        public final String CMD = "alarm-mode";

        public String devId;
        public String optional;

        public RequestData() {
            body = new RequestData.Body();
        }

        public static class Body {

            public int _nouse;
        }

        public RequestData.Body body;
    }

    public static class ResponseData {
        public String AlarmMode;
        /**
         * TimeLimit is a primitive int, while AlarmMode is a String reference.
         */
        public int TimeLimit;
    }

    public RequestData data;

    public GetAlarmMode() {
        data = new RequestData();
    }

    public static class Response extends DmsApiResponse {

        public GetAlarmMode.ResponseData data;

        public void parse() {
            HSxml mHsxml = new HSxml();

            String body = getBody();
            String bodyXml = Utils.getSubString(body, "<body>", "</body>");
            // A reply without a <body> section leaves data null. Otherwise fromXml reads the full
            // reply body.
            if (bodyXml != null)
                data = mHsxml.fromXml(getBody(), GetAlarmMode.ResponseData.class);
        }

    }

    @Override
    public boolean build() {
        // For example, devId "d1" gives "GET /device/d1/alarm-mode".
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
        return new GetAlarmMode.Response();
    }

}
