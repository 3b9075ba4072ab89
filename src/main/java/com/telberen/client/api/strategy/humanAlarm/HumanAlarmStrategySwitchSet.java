/*
 * Sets one human alarm switch on a device channel through
 * strategy.humanAlarm.HumanAlarmStrategySwitchSet, sending a device id, a channel id, a switch
 * type and a status, and reads back a single result string. The caller fills data, calls build(),
 * and then parses the reply through createResponse().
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
 * 策略-设置人形告警开关状态
 *
 */
public class HumanAlarmStrategySwitchSet extends SaasApiRequest {

    public RequestData data;

    public HumanAlarmStrategySwitchSet() {
        MethodTrace.enter(87997);
        data = new RequestData();
        MethodTrace.exit(87997);
    }

    public static class RequestData {

        public String deviceId;

        public String channelId;

        /**
         * Both fields are free strings sent as set. Nothing here checks their values, and null
         * ones are left out of the JSON.
         */
        public String switchType;

        public String switchStatus;

    }


    @Override
    public boolean build() {
        MethodTrace.enter(87998);
        // Serializes data as it is now and returns buildSaasApi's boolean unchanged.
        boolean result = buildSaasApi("strategy.humanAlarm.HumanAlarmStrategySwitchSet", new Gson().toJson(this.data), "217731");
        MethodTrace.exit(87998);
        return result;
    }


    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(87999);
        Response response = new Response();
        MethodTrace.exit(87999);
        return response;
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject result) {
            MethodTrace.enter(87995);

            Gson gson = new Gson();
            try {

                // Only result is kept. On a JsonParseException, the error is printed and data
                // stays null on a fresh Response.
                this.data = gson.fromJson(result.toString(), ResponseData.class);

            } catch (JsonParseException e) {
                e.printStackTrace();

            }
            MethodTrace.exit(87995);
        }
    }

    public static class ResponseData {

        public String result;

    }

}
