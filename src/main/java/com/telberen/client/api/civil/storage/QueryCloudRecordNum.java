/*
 * Sends a civil.storage.QueryCloudRecordNum request for a device, channel, type and a beginTime to
 * endTime span, and reads the reply's recordNum count. build() turns the RequestData into JSON for
 * buildCivilApi, and the Response from createResponse() parses the reply with Gson.
 */
package com.telberen.client.api.civil.storage;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class QueryCloudRecordNum extends CivilApiRequest {

    public RequestData data;

    public QueryCloudRecordNum() {
        MethodTrace.enter(78624);
        this.data = new RequestData();
        MethodTrace.exit(78624);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(78625);
        Gson gson = new Gson();
        boolean b = buildCivilApi("civil.storage" + "." + "QueryCloudRecordNum", gson.toJson(this.data));
        MethodTrace.exit(78625);
        return b;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(78626);
        Response response = new Response();
        MethodTrace.exit(78626);
        return response;
    }

    public static class ResponseData {
        public int recordNum;
    }

    public static class RequestData {
        /**
         * Times are long, so values beyond the int range fit. Nothing here checks that beginTime
         * precedes endTime.
         */
        public long endTime;
        public String deviceId;
        public long beginTime;
        public String type;
        public String channelId;
    }

    public static class Response extends CivilApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(78621);
            Gson gson = new Gson();
            try {
                // recordNum is an int. A reply count above 2147483647, or a non-numeric value,
                // makes Gson throw a JsonSyntaxException, which is caught here and leaves data
                // null.
                this.data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(78621);
        }
    }

}
