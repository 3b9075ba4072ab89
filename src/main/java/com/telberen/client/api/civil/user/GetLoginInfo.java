/*
 * Queries login records through civil.user.GetLoginInfo, sending data.count with the request. Each
 * reply entry is decoded into a RecordsElement holding client name and type, ip, refLocation and a
 * long timestamp. build() serializes data with Gson at call time and passes it with the method
 * name to buildCivilApi. createResponse() gives a new Response whose parseData fills its data
 * field.
 */
package com.telberen.client.api.civil.user;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetLoginInfo extends CivilApiRequest {
    public RequestData data;

    public GetLoginInfo() {
        MethodTrace.enter(79958);
        this.data = new RequestData();
        MethodTrace.exit(79958);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(79959);
        // count is a primitive and always written, so leaving it at 0 sends {"count":0}.
        boolean buildCivilApi = buildCivilApi("civil.user.GetLoginInfo", new Gson().toJson(this.data));
        MethodTrace.exit(79959);
        return buildCivilApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(79960);
        Response response = new Response();
        MethodTrace.exit(79960);
        return response;
    }

    public static class ResponseData {
        public List<RecordsElement> records;

        public static class RecordsElement {
            public String clientName;
            public String clientType;
            public String ip;
            public String refLocation;
            public long timestamp;
        }

        /**
         * Gson calls this constructor, so a reply without a records key yields an empty list
         * instead of null.
         */
        public ResponseData() {
            MethodTrace.enter(79956);
            this.records = new ArrayList<>();
            MethodTrace.exit(79956);
        }
    }

    public static class RequestData {
        public int count;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObj) {
            MethodTrace.enter(79952);
            Gson g = new Gson();
            try {
                // Records missing a timestamp key keep 0 there. A JsonParseException is printed
                // and leaves data null on a fresh Response.
                this.data = g.fromJson(jsonObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(79952);
        }
    }
}
