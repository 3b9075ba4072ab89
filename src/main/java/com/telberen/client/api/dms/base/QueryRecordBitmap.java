/*
 * Builds a POST record-bitmap request for a device channel and month, and parses the reply into a
 * single Bitmap string. build assembles the request line from devId, the fixed CMD and an optional
 * suffix. It wraps the serialized Body in an XML declaration plus body tags and returns
 * buildDmsApi's result.
 */
package com.telberen.client.api.dms.base;

import diagnostics.MethodTrace;

import com.telberen.client.DmsApiRequest;
import com.telberen.client.DmsApiResponse;
import com.telberen.client.TelberenResponse;
import com.telberen.utils.HSxml;
import com.telberen.utils.Utils;

public class QueryRecordBitmap extends DmsApiRequest {
    public static class RequestData {
        public String devId;
        public final String METHOD = "POST";
        public final String CMD = "record-bitmap";

        public String optional;

        /**
         * Month and Year are ints that default to 0 when not assigned, and they are serialized as
         * set with no range check here.
         */
        public static class Body {
            public String ChannelID;
            public int Month;
            public int Year;
        }

        public Body body;

        public RequestData() {
            MethodTrace.begin(85623);
            body = new Body();
            MethodTrace.end(85623);
        }
    }

    public QueryRecordBitmap() {
        MethodTrace.begin(85625);
        data = new RequestData();
        MethodTrace.end(85625);
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.begin(85626);
        String url = data.METHOD + " /device/" + data.devId + "/" + data.CMD;
        if (data.optional != null) {
            url += "/" + data.optional;
        }
        // The declaration and outer body element surround HSxml's rendering of data.body, so Body
        // holds only the inner fields.
        String body = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><body>" +
                new HSxml().toXml(data.body) + "</body>";
        boolean built = buildDmsApi(url, body);
        MethodTrace.end(85626);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(85627);
        Response response = new Response();
        MethodTrace.end(85627);
        return response;
    }

    public static class Response extends DmsApiResponse {
        public ResponseData data;

        @Override
        public void parse() {
            MethodTrace.begin(85624);
            HSxml h = new HSxml();
            // A reply without a body section leaves data null rather than holding an empty
            // ResponseData.
            if (Utils.getSubString(getBody(), "<body>", "</body>") != null) {
                data = h.fromXml(getBody(), ResponseData.class);
            }
            MethodTrace.end(85624);
        }
    }

    public static class ResponseData {
        public String Bitmap;
    }
}
