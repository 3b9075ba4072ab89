/*
 * Wraps the civil.storage.QueryCloudRecordBitmap call. build() serializes the five RequestData
 * fields into the request, and the Response from createResponse() reads back a single bitmap
 * string. Month and year are plain ints with no range check here, so whatever the caller sets is
 * sent as is.
 */
package com.telberen.client.api.civil.storage;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class QueryCloudRecordBitmap extends CivilApiRequest {

    public RequestData data;

    public QueryCloudRecordBitmap() {
        MethodTrace.enter(78616);
        this.data = new RequestData();
        MethodTrace.exit(78616);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(78617);
        Gson gson = new Gson();
        // Unset ints are still sent as 0, while unset strings are dropped: a request with only
        // deviceId "d1" carries month 0, year 0 and deviceId "d1", but no type or channelId key.
        boolean b = buildCivilApi("civil.storage" + "." + "QueryCloudRecordBitmap", gson.toJson(this.data));
        MethodTrace.exit(78617);
        return b;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(78618);
        Response response = new Response();
        MethodTrace.exit(78618);
        return response;
    }

    public static class ResponseData {
        public String bitmap;
    }

    public static class RequestData {
        public int month;
        public String deviceId;
        public int year;
        public String type;
        public String channelId;
    }

    public static class Response extends CivilApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(78615);
            Gson gson = new Gson();
            try {
                // A reply with no bitmap key gives a ResponseData whose bitmap is null. A
                // malformed reply leaves data null and only prints the stack trace.
                this.data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(78615);
        }
    }

}
