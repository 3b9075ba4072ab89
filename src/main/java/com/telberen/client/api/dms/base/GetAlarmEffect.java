/*
 * Builds a GET request to a device's "alarm-effect" path and reads a Sound string from the reply.
 * Although the method is GET, build() still serializes the Body into an XML envelope and passes it
 * to buildDmsApi. The caller usually sets only devId, and optionally one more path segment. The
 * Response from createResponse() fills data through parse().
 */
package com.telberen.client.api.dms.base;

import com.telberen.client.DmsApiRequest;
import com.telberen.client.DmsApiResponse;
import com.telberen.client.TelberenResponse;
import com.telberen.utils.HSxml;
import com.telberen.utils.Utils;

public class GetAlarmEffect extends DmsApiRequest {

    public static class RequestData {

        public final String METHOD = "GET";
        public final String CMD = "alarm-effect";

        public String devId;
        public String optional;

        public RequestData() {
            body = new RequestData.Body();
        }

        public static class Body {

            /**
             * The Body's only field is an int that nothing here sets, so it stays 0.
             */
            public int _nouse;
        }

        public RequestData.Body body;
    }

    public static class ResponseData {

        public String Sound;
    }

    public RequestData data;

    public GetAlarmEffect() {
        data = new RequestData();
    }

    public static class Response extends DmsApiResponse {

        public GetAlarmEffect.ResponseData data;

        public void parse() {
            HSxml mHsxml = new HSxml();

            String body = getBody();
            String bodyXml = Utils.getSubString(body, "<body>", "</body>");
            // Sound is read only when a <body> section is present. Otherwise data stays null.
            if (bodyXml != null)
                data = mHsxml.fromXml(getBody(), GetAlarmEffect.ResponseData.class);
        }

    }

    @Override
    public boolean build() {
        // For example, devId "d1" gives "GET /device/d1/alarm-effect".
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
        return new GetAlarmEffect.Response();
    }

}
