/*
 * Builds a GET request to a device's "scene" path and parses the reply into a list of rules. Each
 * rule holds Period, BeginTime, EndTime and Mode strings. The caller sets devId, and optionally
 * one more path segment. build() then forms the request line and an XML body, even for this GET.
 * The Response created by createResponse() turns the reply into ResponseData through parse().
 */
package com.telberen.client.api.dms.base;

import com.telberen.client.DmsApiRequest;
import com.telberen.client.DmsApiResponse;
import com.telberen.client.TelberenResponse;
import com.telberen.utils.HSxml;
import com.telberen.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class GetAlarmPlan extends DmsApiRequest {

    public static class RequestData {

        public final String METHOD = "GET";
        public final String CMD = "scene";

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

        public List<RuleStructElement> Rule;

        /**
         * Rule starts as an empty ArrayList, so a ResponseData made through this constructor never
         * has a null Rule.
         */
        public ResponseData() {
            Rule = new ArrayList<RuleStructElement>();
        }

        /**
         * All four fields are Strings, so any parsing of times or periods is left to the caller.
         */
        public static class RuleStructElement {

            public String Period;
            public String BeginTime;
            public String EndTime;
            public String Mode;
        }
    }

    public RequestData data;

    public GetAlarmPlan() {
        data = new RequestData();
    }

    public static class Response extends DmsApiResponse {

        public GetAlarmPlan.ResponseData data;

        public void parse() {
            HSxml mHsxml = new HSxml();

            String body = getBody();
            String bodyXml = Utils.getSubString(body, "<body>", "</body>");
            // When the reply has no <body> section, data stays null, so neither a Rule list nor an
            // empty one is available to the caller.
            if (bodyXml != null)
                data = mHsxml.fromXml(getBody(), GetAlarmPlan.ResponseData.class);
        }

    }

    @Override
    public boolean build() {
        // For example, devId "d1" gives "GET /device/d1/scene".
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
        // Returning GetAlarmPlan.Response ties this request to the parse() that produces its
        // ResponseData.
        return new GetAlarmPlan.Response();
    }

}
