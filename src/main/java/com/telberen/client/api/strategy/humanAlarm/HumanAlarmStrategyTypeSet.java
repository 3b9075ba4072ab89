/*
 * Sets a typed human alarm strategy on a device channel through
 * strategy.humanAlarm.HumanAlarmStrategyTypeSet and reads back a single result string. The caller
 * fills data, calls build() to serialize it for buildSaasApi, and then parses the reply through
 * the Response from createResponse().
 */
package com.telberen.client.api.strategy.humanAlarm;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * Carries the same kind of values as HumanAlarmStrategySwitchSet, but under the JSON keys type and
 * status instead of switchType and switchStatus.
 */
public class HumanAlarmStrategyTypeSet extends SaasApiRequest {

    public RequestData data;

    public HumanAlarmStrategyTypeSet() {
        MethodTrace.enter(88006);
        data = new RequestData();
        MethodTrace.exit(88006);
    }

    public static class RequestData {

        public String deviceId;

        public String channelId;

        /**
         * Sent as set. A null value is left out of the JSON, and nothing here checks its value.
         */
        public String type;

        public String status;

    }


    @Override
    public boolean build() {
        MethodTrace.enter(88007);
        // Serializes data at this moment and returns buildSaasApi's boolean unchanged.
        boolean result = buildSaasApi("strategy.humanAlarm.HumanAlarmStrategyTypeSet", new Gson().toJson(this.data), "217731");
        MethodTrace.exit(88007);
        return result;
    }


    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88008);
        Response response = new Response();
        MethodTrace.exit(88008);
        return response;
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject result) {
            MethodTrace.enter(88005);

            Gson gson = new Gson();
            try {

                // Only result is kept. On a parse error, the error is printed and data keeps its
                // earlier value, null on a new Response.
                this.data = gson.fromJson(result.toString(), ResponseData.class);

            } catch (JsonParseException e) {
                e.printStackTrace();

            }
            MethodTrace.exit(88005);
        }
    }

    public static class ResponseData {

        public String result;

    }

}
