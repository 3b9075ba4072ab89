/*
 * Uploads an alarm schedule through POST scene as a list of rules, each holding begin and end
 * times, a mode and a period. Callers add RuleStructElement entries to data.body.Rule, set devId,
 * and call build. build serializes the whole Body into the XML request and returns buildDmsApi's
 * result. The reply carries only a _nouse int.
 */
package com.telberen.client.api.dms.base;

import diagnostics.MethodTrace;

import com.telberen.client.DmsApiRequest;
import com.telberen.client.DmsApiResponse;
import com.telberen.client.TelberenResponse;
import com.telberen.utils.HSxml;
import com.telberen.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SetAlarmPlan extends DmsApiRequest {
    public static class RequestData {
        public String devId;
        public final String METHOD = "POST";
        public final String CMD = "scene";

        public String optional;

        public static class Body {

            /**
             * All four rule fields are strings, and nothing here checks their formats.
             */
            public static class RuleStructElement {
                public String BeginTime;
                public String EndTime;
                public String Mode;
                public String Period;
            }

            public List<RuleStructElement> Rule;

            /**
             * Rule starts as an empty list, so callers can add entries right away without creating
             * it first.
             */
            public Body() {
                MethodTrace.begin(85654);
                Rule = new ArrayList<RuleStructElement>();
                MethodTrace.end(85654);
            }
        }

        public Body body;

        public RequestData() {
            MethodTrace.begin(85655);
            body = new Body();
            MethodTrace.end(85655);
        }
    }

    public SetAlarmPlan() {
        MethodTrace.begin(85657);
        data = new RequestData();
        MethodTrace.end(85657);
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.begin(85658);
        // CMD is scene, so for example devId d2 gives POST /device/d2/scene.
        String url = data.METHOD + " /device/" + data.devId + "/" + data.CMD;
        if (data.optional != null) {
            url += "/" + data.optional;
        }
        String body = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><body>" +
                new HSxml().toXml(data.body) + "</body>";
        boolean built = buildDmsApi(url, body);
        MethodTrace.end(85658);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(85659);
        Response response = new Response();
        MethodTrace.end(85659);
        return response;
    }

    public static class Response extends DmsApiResponse {
        public ResponseData data;

        @Override
        public void parse() {
            MethodTrace.begin(85656);
            HSxml h = new HSxml();
            // Parsing runs only when the reply has body tags; otherwise data stays null.
            if (Utils.getSubString(getBody(), "<body>", "</body>") != null) {
                data = h.fromXml(getBody(), ResponseData.class);
            }
            MethodTrace.end(85656);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }
}
