/*
 * Sends a POST record-num query with a channel, a time range and a type, and reads back one
 * RecordNum count. Fill data, then call build to produce the request line and XML body for
 * buildDmsApi. The Response from createResponse then parses the reply.
 */
package com.telberen.client.api.dms.base;

import diagnostics.MethodTrace;

import com.telberen.client.DmsApiRequest;
import com.telberen.client.DmsApiResponse;
import com.telberen.client.TelberenResponse;
import com.telberen.utils.HSxml;
import com.telberen.utils.Utils;

public class QueryRecordNum extends DmsApiRequest {
    public static class RequestData {
        public String devId;
        public final String METHOD = "POST";
        public final String CMD = "record-num";

        public String optional;

        /**
         * All four fields are strings passed through unchanged; any field left null is handed to
         * HSxml as null.
         */
        public static class Body {
            public String BeginTime;
            public String ChannelID;
            public String EndTime;
            public String Type;
        }

        public Body body;

        public RequestData() {
            MethodTrace.begin(85628);
            body = new Body();
            MethodTrace.end(85628);
        }
    }

    public QueryRecordNum() {
        MethodTrace.begin(85630);
        data = new RequestData();
        MethodTrace.end(85630);
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.begin(85631);
        // Example: devId d7 with no optional gives POST /device/d7/record-num.
        String url = data.METHOD + " /device/" + data.devId + "/" + data.CMD;
        if (data.optional != null) {
            url += "/" + data.optional;
        }
        String body = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><body>" +
                new HSxml().toXml(data.body) + "</body>";
        boolean built = buildDmsApi(url, body);
        MethodTrace.end(85631);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(85632);
        Response response = new Response();
        MethodTrace.end(85632);
        return response;
    }

    public static class Response extends DmsApiResponse {
        public ResponseData data;

        @Override
        public void parse() {
            MethodTrace.begin(85629);
            HSxml h = new HSxml();
            // fromXml receives the full reply text, not just the substring between the body tags;
            // that substring only decides whether parsing happens.
            if (Utils.getSubString(getBody(), "<body>", "</body>") != null) {
                data = h.fromXml(getBody(), ResponseData.class);
            }
            MethodTrace.end(85629);
        }
    }

    /**
     * Holds the single count read from the reply; it is reachable only when parse assigned data.
     */
    public static class ResponseData {
        public int RecordNum;
    }
}
