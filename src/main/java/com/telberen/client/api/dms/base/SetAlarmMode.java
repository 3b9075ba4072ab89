/*
 * Sets a device's alarm mode over POST alarm-mode, sending an AlarmMode string and a TimeLimit int
 * in the XML body. Callers fill data.devId and data.body, then call build. build composes the
 * request line and body and returns what buildDmsApi returns. The reply is read back only as a
 * _nouse int.
 */
package com.telberen.client.api.dms.base;

import diagnostics.MethodTrace;

import com.telberen.client.DmsApiRequest;
import com.telberen.client.DmsApiResponse;
import com.telberen.client.TelberenResponse;
import com.telberen.utils.HSxml;
import com.telberen.utils.Utils;

public class SetAlarmMode extends DmsApiRequest {
    public static class RequestData {
        public String devId;
        public final String METHOD = "POST";
        public final String CMD = "alarm-mode";

        public String optional;

        public static class Body {
            public String AlarmMode;
            /**
             * TimeLimit defaults to 0 when not set and is serialized without any range check.
             */
            public int TimeLimit;
        }

        public Body body;

        public RequestData() {
            MethodTrace.begin(85649);
            body = new Body();
            MethodTrace.end(85649);
        }
    }

    public SetAlarmMode() {
        MethodTrace.begin(85651);
        data = new RequestData();
        MethodTrace.end(85651);
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.begin(85652);
        String url = data.METHOD + " /device/" + data.devId + "/" + data.CMD;
        if (data.optional != null) {
            url += "/" + data.optional;
        }
        // The body text is the UTF-8 XML declaration, an opening body tag, HSxml's rendering of
        // data.body, then the closing tag.
        String body = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><body>" +
                new HSxml().toXml(data.body) + "</body>";
        boolean built = buildDmsApi(url, body);
        MethodTrace.end(85652);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(85653);
        Response response = new Response();
        MethodTrace.end(85653);
        return response;
    }

    public static class Response extends DmsApiResponse {
        public ResponseData data;

        @Override
        public void parse() {
            MethodTrace.begin(85650);
            HSxml h = new HSxml();
            // A reply missing the body section leaves data null.
            if (Utils.getSubString(getBody(), "<body>", "</body>") != null) {
                data = h.fromXml(getBody(), ResponseData.class);
            }
            MethodTrace.end(85650);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }
}
