/*
 * Builds a civil.storage.GetStorageStrategyList call and decodes its reply into a list of
 * strategies. The caller fills data.deviceId. build() then serializes data with Gson and passes
 * the method name and JSON to buildCivilApi. createResponse() supplies the Response, whose
 * parseData() maps the reply JSON onto ResponseData.
 */
package com.telberen.client.api.civil.storage;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetStorageStrategyList extends CivilApiRequest {

    /**
     * Created in the constructor, so callers only set its fields; build() serializes the whole
     * object.
     */
    public RequestData data;

    public GetStorageStrategyList() {
        MethodTrace.enter(78609);
        this.data = new RequestData();
        MethodTrace.exit(78609);
    }

    public static class ResponseData {
        public List<StrategiesElement> strategies;

        public ResponseData() {
            MethodTrace.enter(78606);
            // Gson builds ResponseData through this no-arg constructor, so a reply without a
            // strategies key yields an empty list rather than null.
            this.strategies = new ArrayList<>();
            MethodTrace.exit(78606);
        }

        public static class StrategiesElement {

            public boolean hasTimeLimit;
            public long strategyId;
            public String name;
            public int alarmStorageTimeLimit;
            public int snapInterval;
            public String streamInterval;
            public int recordStorageTimeLimit;
            public String fee;
            public int timeLimit;
        }
    }


    public static class RequestData {
        public String deviceId;
    }


    public static class Response extends CivilApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(78596);
            Gson gson = new Gson();
            try {
                // On a JsonParseException, including text where an int or long field is expected,
                // data keeps its prior value, which is null on a fresh Response, so callers must
                // check it.
                this.data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(78596);
        }
    }

    @Override
    public boolean build() {
        MethodTrace.enter(78610);
        Gson gson = new Gson();
        // Gson leaves out null fields: with deviceId unset the payload is {}, and with deviceId
        // "d1" it is {"deviceId":"d1"}.
        boolean b = buildCivilApi("civil.storage" + "." + "GetStorageStrategyList", gson.toJson(this.data));
        MethodTrace.exit(78610);
        return b;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(78611);
        Response response = new Response();
        MethodTrace.exit(78611);
        return response;
    }
}
