/*
 * Sets the switch status of one device channel through strategy.encrypt.StrategySwitchSet, sending
 * a device id, a channel id and the new status, and reads back a single result string. The caller
 * fills data, calls build(), and then parses the reply through the Response from createResponse().
 */
package com.telberen.client.api.strategy.encrypt;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * 策略-加密中心状态设置接口
 *
 */
public class StrategySwitchSet extends SaasApiRequest {

    public RequestData data;

    public StrategySwitchSet() {
        MethodTrace.enter(87942);
        data = new RequestData();
        MethodTrace.exit(87942);
    }

    public static class RequestData {

        public String deviceId;

        public String channelId;

        /**
         * Sent exactly as set. Nothing here checks the value, and a null value drops the key from
         * the JSON.
         */
        public String switchStatus;

    }


    @Override
    public boolean build() {
        MethodTrace.enter(87943);
        // Serializes data as it is at this moment and returns buildSaasApi's boolean unchanged.
        boolean result = buildSaasApi("strategy.encrypt.StrategySwitchSet", new Gson().toJson(this.data), "217731");
        MethodTrace.exit(87943);
        return result;
    }


    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(87944);
        Response response = new Response();
        MethodTrace.exit(87944);
        return response;
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject result) {
            MethodTrace.enter(87941);

            Gson gson = new Gson();
            try {

                // Only result is kept. On a parse error, the error is printed and data stays null
                // on a fresh Response.
                this.data = gson.fromJson(result.toString(), ResponseData.class);

            } catch (JsonParseException e) {
                e.printStackTrace();

            }
            MethodTrace.exit(87941);
        }
    }

    public static class ResponseData {

        public String result;

    }

}
