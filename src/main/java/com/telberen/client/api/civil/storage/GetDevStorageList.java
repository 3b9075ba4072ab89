/*
 * Builds the civil.storage.GetDevStorageList request from device and channel ids. build()
 * serializes data with Gson and passes it with the operation name to buildCivilApi. The Response
 * binds the reply's strategies array to a list of StrategiesElement.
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

public class GetDevStorageList extends CivilApiRequest {

    public static class RequestData {
        public String deviceId;
        public String channelId;
    }
    public static class Response extends CivilApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.begin(78173);
            Gson gson = new Gson();
            try {
                // Decoding is all-or-nothing: one bad entry in the array makes fromJson throw, and
                // data then stays at its prior value.
                data = gson.fromJson(json.toString(), ResponseData.class);
            } catch(JsonParseException jpe) {
                jpe.printStackTrace();
            }
            MethodTrace.end(78173);
        }
    }

    public static class ResponseData {
        /**
         * Puts into one object both the status fields and the descriptive fields that
         * GetDefaultStorage and GetStorageStrategy keep in a nested strategyInfo. Each array entry
         * must therefore carry all of them at its own top level.
         */
        public static class StrategiesElement {
            public long strategyId;
            public int status;
            public long beginTime;
            public long endTime;
            public int timeLeft;

            public String name;
            public boolean hasTimeLimit;
            public int timeLimit;
            public int recordStorageTimeLimit;
            public int alarmStorageTimeLimit;
            public String fee;
            public String streamInterval;
            public int snapInterval;
        }

        public List<StrategiesElement> strategies;

        /**
         * Gson builds the object through this constructor, so a reply without a strategies key
         * leaves this empty list in place; a JSON null replaces it with null.
         */
        public ResponseData() {
            MethodTrace.begin(78199);
            strategies = new ArrayList<>();
            MethodTrace.end(78199);
        }
    }

    public RequestData data;

    public GetDevStorageList() {
        MethodTrace.begin(78300);
        data = new RequestData();
        MethodTrace.end(78300);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(78301);
        Gson gson = new Gson();
        boolean isOk = buildCivilApi("civil.storage.GetDevStorageList",
                gson.toJson(data));
        MethodTrace.end(78301);
        return isOk;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(78302);
        TelberenResponse response = new Response();
        MethodTrace.end(78302);
        return response;
    }

}
