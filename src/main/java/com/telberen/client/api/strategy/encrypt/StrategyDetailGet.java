/*
 * Queries strategy.encrypt.StrategyDetailGet for one device and channel and maps the reply's
 * statuses, end time and two counters onto ResponseData. build() serializes data for buildSaasApi,
 * and createResponse() gives the Response whose parseData() fills data.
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
 * 策略-加密中心策略详情查询接口
 *
 */
public class StrategyDetailGet extends SaasApiRequest {

    public RequestData data;

    public StrategyDetailGet() {
        MethodTrace.enter(87938);
        data = new RequestData();
        MethodTrace.exit(87938);
    }

    public static class RequestData {

        /**
         * If either id is left null, it is omitted from the JSON sent.
         */
        public String deviceId;

        public String channelId;

    }


    @Override
    public boolean build() {
        MethodTrace.enter(87939);
        boolean result = buildSaasApi("strategy.encrypt.StrategyDetailGet", new Gson().toJson(this.data), "217731");
        MethodTrace.exit(87939);
        return result;
    }


    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(87940);
        Response response = new Response();
        MethodTrace.exit(87940);
        return response;
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject result) {
            MethodTrace.enter(87937);

            Gson gson = new Gson();
            try {

                // Gson converts JSON numbers into the int fields. A value such as 2.5 for
                // freeCount makes the whole parse fail with a JsonParseException subtype, which is
                // caught below and leaves data unchanged.
                this.data = gson.fromJson(result.toString(), ResponseData.class);

            } catch (JsonParseException e) {
                e.printStackTrace();

            }
            MethodTrace.exit(87937);
        }
    }

    public static class ResponseData {

        public String currentStrategyStatus;

        public String endTime;

        /**
         * Stays 0 when the reply omits it, and that cannot be told apart from a real zero.
         */
        public int freeCount;

        public int limitCount;

        public String switchStatus;

    }

}
