/*
 * Requests the strategies available for one device, identified by deviceCode, through
 * civil.store.GetStrategyList. build() serializes RequestData with Gson for buildCivilApi, and
 * createResponse() returns the Response that maps the reply onto a list of StrategiesElement. Its
 * element fields match those of GetStrategies, yet the two are separate types, so a value from one
 * cannot be assigned to the other.
 */
package com.telberen.client.api.civil.store;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetStrategyList extends CivilApiRequest {

    public RequestData data;

    public GetStrategyList() {
        MethodTrace.enter(78662);
        this.data = new RequestData();
        MethodTrace.exit(78662);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(78663);
        Gson gson = new Gson();
        boolean b = buildCivilApi("civil.store" + "." + "GetStrategyList", gson.toJson(this.data));
        MethodTrace.exit(78663);
        return b;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(78665);
        Response response = new Response();
        MethodTrace.exit(78665);
        return response;
    }

    public static class ResponseData {
        public List<StrategiesElement> strategies;

        public ResponseData() {
            MethodTrace.enter(78661);
            // Gives an empty list, not null, when the reply has no strategies key.
            this.strategies = new ArrayList<>();
            MethodTrace.exit(78661);
        }

        public static class StrategiesElement {
            public String description;
            public double fee;
            public String name;
            public int recordStorageTimeLimit;
            public String picUrl;
            public int timeLimit;
            public long strategyId;
        }
    }

    public static class RequestData {
        /**
         * Gson drops this key when it is null, so an unset deviceCode sends {}.
         */
        public String deviceCode;
    }

    public static class Response extends CivilApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(78658);
            Gson gson = new Gson();
            try {
                // A non-numeric fee, or a timeLimit beyond the int range, makes Gson throw a
                // JsonSyntaxException, which is caught here and leaves data null.
                this.data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(78658);
        }
    }

}
