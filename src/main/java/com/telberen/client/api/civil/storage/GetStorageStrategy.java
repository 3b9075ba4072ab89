/*
 * Builds the civil.storage.GetStorageStrategy request from device and channel ids. build()
 * serializes data with Gson and hands it with the operation name to buildCivilApi. The Response
 * binds the reply to the same layout GetDefaultStorage uses, plus a hasDefault flag.
 */
package com.telberen.client.api.civil.storage;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class GetStorageStrategy extends CivilApiRequest {

    public static class RequestData {
        public String deviceId;
        public String channelId;
    }
    public static class Response extends CivilApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.begin(78533);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(json.toString(), ResponseData.class);
            } catch(JsonParseException jpe) {
                jpe.printStackTrace();
            }
            MethodTrace.end(78533);
        }
    }

    public static class ResponseData {
        public long strategyId;
        /**
         * With Gson, a missing status or timeLeft reads as 0, exactly as an explicit 0 would.
         */
        public int status;
        public long beginTime;
        public long endTime;
        public int timeLeft;
        /**
         * Left false when the reply omits it, so here an absent value and an explicit false cannot
         * be told apart.
         */
        public boolean hasDefault;

        public static class StrategyInfo {
            public String name;
            public boolean hasTimeLimit;
            public int timeLimit;
            public int recordStorageTimeLimit;
            public int alarmStorageTimeLimit;
            public String fee;
            public String streamInterval;
            public int snapInterval;
        }
        public StrategyInfo strategyInfo;

        /**
         * This constructor runs when Gson builds ResponseData, so strategyInfo is non-null unless
         * the reply explicitly sends null for it.
         */
        public ResponseData() {
            MethodTrace.begin(78586);
            strategyInfo = new StrategyInfo();
            MethodTrace.end(78586);
        }
    }

    public RequestData data;

    public GetStorageStrategy() {
        MethodTrace.begin(78588);
        data = new RequestData();
        MethodTrace.end(78588);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(78589);
        Gson gson = new Gson();
        // Whatever buildCivilApi returns is passed back unchanged.
        boolean isOk = buildCivilApi("civil.storage.GetStorageStrategy",
                gson.toJson(data));
        MethodTrace.end(78589);
        return isOk;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(78590);
        TelberenResponse response = new Response();
        MethodTrace.end(78590);
        return response;
    }

}
