/*
 * Builds the civil.storage.GetDefaultStorage request from device and channel ids. build()
 * serializes them with Gson and passes them with the operation name to buildCivilApi. The Response
 * binds the reply to a ResponseData that holds id, status, times and timeLeft at the top level,
 * with the descriptive strategy fields nested in strategyInfo.
 */
package com.telberen.client.api.civil.storage;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class GetDefaultStorage extends CivilApiRequest {

    public static class RequestData {
        public String deviceId;
        public String channelId;
    }
    public static class Response extends CivilApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.begin(77672);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(json.toString(), ResponseData.class);
            } catch(JsonParseException jpe) {
                jpe.printStackTrace();
            }
            MethodTrace.end(77672);
        }
    }

    public static class ResponseData {
        public long strategyId;
        /**
         * A plain int taken from the reply; this class does not decide what each status value
         * means.
         */
        public int status;
        public long beginTime;
        public long endTime;
        public int timeLeft;

        /**
         * Holds the same descriptive fields that GetCardStorage reads at the top level, but here
         * they are filled only when they arrive under a strategyInfo key.
         */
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
         * Gson calls this constructor first, so a reply with no strategyInfo key still gives a
         * non-null StrategyInfo holding 0, false and null values.
         */
        public ResponseData() {
            MethodTrace.begin(77673);
            strategyInfo = new StrategyInfo();
            MethodTrace.end(77673);
        }
    }

    public RequestData data;

    public GetDefaultStorage() {
        MethodTrace.begin(78138);
        data = new RequestData();
        MethodTrace.end(78138);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(78139);
        Gson gson = new Gson();
        boolean isOk = buildCivilApi("civil.storage.GetDefaultStorage",
                gson.toJson(data));
        MethodTrace.end(78139);
        return isOk;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(78140);
        TelberenResponse response = new Response();
        MethodTrace.end(78140);
        return response;
    }

}
