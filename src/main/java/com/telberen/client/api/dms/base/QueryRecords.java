/*
 * Requests the list of recordings for a channel between BeginTime and EndTime via POST records,
 * and parses the reply into a count plus a list of RecordStructElement entries. build joins
 * METHOD, devId, CMD and any optional suffix into the request line. It wraps the serialized Body
 * in an XML declaration and body tags before calling buildDmsApi. createResponse returns a fresh
 * Response for each call.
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

public class QueryRecords extends DmsApiRequest {
    public static class RequestData {
        public String devId;
        public final String METHOD = "POST";
        public final String CMD = "records";

        public String optional;

        /**
         * Need, Type and the two time strings are free text here; nothing in this class validates
         * them.
         */
        public static class Body {
            public String BeginTime;
            public String ChannelID;
            public String EndTime;
            public String Need;
            public String Type;
        }

        public Body body;

        public RequestData() {
            MethodTrace.begin(85633);
            body = new Body();
            MethodTrace.end(85633);
        }
    }

    public QueryRecords() {
        MethodTrace.begin(85636);
        data = new RequestData();
        MethodTrace.end(85636);
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.begin(85637);
        String url = data.METHOD + " /device/" + data.devId + "/" + data.CMD;
        if (data.optional != null) {
            url += "/" + data.optional;
        }
        String body = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><body>" +
                new HSxml().toXml(data.body) + "</body>";
        boolean built = buildDmsApi(url, body);
        MethodTrace.end(85637);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(85638);
        Response response = new Response();
        MethodTrace.end(85638);
        return response;
    }

    public static class Response extends DmsApiResponse {
        public ResponseData data;

        @Override
        public void parse() {
            MethodTrace.begin(85634);
            HSxml h = new HSxml();
            // If the reply has no body section, data remains null, so RecordNum and Record are
            // only reachable after the body tags are found.
            if (Utils.getSubString(getBody(), "<body>", "</body>") != null) {
                data = h.fromXml(getBody(), ResponseData.class);
            }
            MethodTrace.end(85634);
        }
    }

    public static class ResponseData {
        /**
         * One entry per recording. FileLength is an int, so its values are limited to the int
         * range.
         */
        public static class RecordStructElement {
            public String Filename;
            public String ChannelID;
            public String Type;
            public String BeginTime;
            public String EndTime;
            public int FileLength;
        }
        public int RecordNum;
        public List<RecordStructElement> Record;
        /**
         * Record starts as an empty ArrayList, so an instance made through this constructor holds
         * a non-null list until something replaces it.
         */
        public ResponseData() {
            MethodTrace.begin(85635);
            Record = new ArrayList<RecordStructElement>();
            MethodTrace.end(85635);
        }
    }
}
