/*
 * Builds a POST request that sends the fixed "set-alarm-status" action with a caller-chosen Status
 * to a device's agcmd path, and reads back a numeric Code. The caller fills data, build()
 * assembles the request line and XML body from it, and createResponse() hands back the Response
 * whose parse() reads the reply into ResponseData.
 */
package com.telberen.client.api.dms.ag;

import com.telberen.client.DmsApiRequest;
import com.telberen.client.DmsApiResponse;
import com.telberen.client.TelberenResponse;
import com.telberen.utils.HSxml;
import com.telberen.utils.Utils;

public class SetAlarmStatus extends DmsApiRequest {

    public static class RequestData {

        public final String METHOD = "POST";
        public final String CMD = "agcmd";

        public String devId;
        public String optional;

        public RequestData() {
            body = new RequestData.Body();
        }

        public static class Body {
            public final String Action = "set-alarm-status";
            public String Status;
        }

        public RequestData.Body body;
    }

    public static class ResponseData {

        public int Code;

    }

    public RequestData data;

    public SetAlarmStatus() {
        data = new RequestData();
    }

    public static class Response extends DmsApiResponse {

        public SetAlarmStatus.ResponseData data;

        public void parse() {
            HSxml mHsxml = new HSxml();

            String body = getBody();
            String bodyXml = Utils.getSubString(body, "<body>", "</body>");
            if (bodyXml != null)
                data = mHsxml.fromXml(getBody(), SetAlarmStatus.ResponseData.class);
        }

    }

    @Override
    public boolean build() {
        String url = data.METHOD + " /device/" + data.devId + "/" + data.CMD;
        // A non-null optional adds one more path segment, for example "POST /device/d1/agcmd/x".
        // An empty string still adds a trailing slash.
        if (data.optional != null) {
            url += "/" + data.optional;
        }

        HSxml mHsxml = new HSxml();
        // The serialized Body is wrapped in an XML declaration and a <body> element, the same
        // element that parse() searches for in the reply.
        String bodyXml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><body>"
                + mHsxml.toXml(data.body) + "</body>";
        return buildDmsApi(url, bodyXml);
    }

    @Override
    public TelberenResponse createResponse() {
        return new SetAlarmStatus.Response();
    }

}
