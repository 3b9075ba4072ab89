/*
 * Builds a POST request that sends the fixed "set-alarm-sound" action with a caller-chosen Sound
 * to one device's agcmd path, and reads back a numeric Code. Callers set data.devId, optionally
 * data.optional, and data.body.Sound. build() then turns these into a request line and an XML
 * body. createResponse() supplies the Response whose parse() fills its data.
 */
package com.telberen.client.api.dms.ag;

import com.telberen.client.DmsApiRequest;
import com.telberen.client.DmsApiResponse;
import com.telberen.client.TelberenResponse;
import com.telberen.utils.HSxml;
import com.telberen.utils.Utils;

public class SetAlarmSound extends DmsApiRequest {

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
             * Action is final, so Sound is the only body value that changes between requests.
             */
            public final String Action = "set-alarm-sound";
            public String Sound;
        }

        public RequestData.Body body;
    }

    public static class ResponseData {

        public int Code;

    }

    public RequestData data;

    public SetAlarmSound() {
        data = new RequestData();
    }

    public static class Response extends DmsApiResponse {

        public SetAlarmSound.ResponseData data;

        public void parse() {
            HSxml mHsxml = new HSxml();

            String body = getBody();
            String bodyXml = Utils.getSubString(body, "<body>", "</body>");
            // This only checks that a <body> section exists. The whole response body, not the
            // extracted part, goes to fromXml, and data stays null when the section is missing.
            if (bodyXml != null)
                data = mHsxml.fromXml(getBody(), SetAlarmSound.ResponseData.class);
        }

    }

    @Override
    public boolean build() {
        // The request line is the method, a space, then the path: devId "d1" gives "POST
        // /device/d1/agcmd", and a null devId is concatenated as the text "null".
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
        return new SetAlarmSound.Response();
    }

}
