/*
 * Requests the civil.store.GetStrategies list and decodes each entry into a StrategiesElement.
 * RequestData holds only _nouse, so build() sends {"_nouse":0} unless that field is changed.
 * createResponse() supplies the Response, whose parseData() fills ResponseData through Gson.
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

public class GetStrategies extends CivilApiRequest {

    public RequestData data;

    public GetStrategies() {
        MethodTrace.enter(78654);
        this.data = new RequestData();
        MethodTrace.exit(78654);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(78655);
        Gson gson = new Gson();
        boolean b = buildCivilApi("civil.store" + "." + "GetStrategies", gson.toJson(this.data));
        MethodTrace.exit(78655);
        return b;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(78657);
        Response response = new Response();
        MethodTrace.exit(78657);
        return response;
    }

    public static class ResponseData {
        public List<StrategiesElement> strategies;

        public ResponseData() {
            MethodTrace.enter(78650);
            // Keeps strategies non-null when the reply has no strategies key, since Gson fills the
            // object created by this no-arg constructor.
            this.strategies = new ArrayList<StrategiesElement>();
            MethodTrace.exit(78650);
        }

        public static class StrategiesElement {
            public String description;
            public String name;
            /**
             * fee is a double here, unlike the String fee of the storage-side strategy element. A
             * quoted number still parses, but non-numeric text raises a JsonSyntaxException.
             */
            public double fee;
            public int recordStorageTimeLimit;
            public String picUrl;
            public int timeLimit;
            public long strategyId;
        }
    }

    public static class RequestData {
        public int _nouse;
    }

    public static class Response extends CivilApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(78647);
            Gson gson = new Gson();
            try {
                // On that exception, data is left null and the error is only printed.
                this.data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(78647);
        }
    }

}
