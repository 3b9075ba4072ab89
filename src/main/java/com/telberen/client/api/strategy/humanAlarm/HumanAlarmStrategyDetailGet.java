/*
 * Reads the human alarm strategy of one device channel from
 * strategy.humanAlarm.HumanAlarmStrategyDetailGet. The reply holds remaining days, statuses, end
 * time, an auto-renew flag and a list of typed switches. build() serializes data for buildSaasApi,
 * and createResponse() gives the Response whose parseData() fills ResponseData.
 */
package com.telberen.client.api.strategy.humanAlarm;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 策略-查询人形告警策略详情
 *
 */
public class HumanAlarmStrategyDetailGet extends SaasApiRequest {

    public RequestData data;

    public HumanAlarmStrategyDetailGet() {
        MethodTrace.enter(87989);
        data = new RequestData();
        MethodTrace.exit(87989);
    }

    public static class RequestData {

        /**
         * Null ids are omitted from the JSON sent, so an untouched request sends {}.
         */
        public String deviceId;

        public String channelId;

    }


    @Override
    public boolean build() {
        MethodTrace.enter(87990);
        // buildSaasApi gets the JSON built from data at this moment, and its boolean is returned
        // unchanged.
        boolean result = buildSaasApi("strategy.humanAlarm.HumanAlarmStrategyDetailGet", new Gson().toJson(this.data), "217731");
        MethodTrace.exit(87990);
        return result;
    }


    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(87992);
        Response response = new Response();
        MethodTrace.exit(87992);
        return response;
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject result) {
            MethodTrace.enter(87978);

            Gson gson = new Gson();
            try {

                // A JsonParseException, such as one from a non-integer remainDays, is printed and
                // leaves data as it was.
                this.data = gson.fromJson(result.toString(), ResponseData.class);

            } catch (JsonParseException e) {
                e.printStackTrace();

            }
            MethodTrace.exit(87978);
        }
    }

    public static class ResponseData {

        public int remainDays;

        public String currentStrategyStatus;

        public String endTime;

        public String switchStatus;

        /**
         * Held as text. Gson turns a JSON true or 1 in this key into the string "true" or "1".
         */
        public String isAutoRenew;

        public List<SwitchsElement> switchs;

        public ResponseData() {
            MethodTrace.enter(87983);
            // Gson runs this constructor, so a reply without switchs leaves an empty list, not
            // null.
            switchs = new ArrayList<>();
            MethodTrace.exit(87983);
        }

        public static class SwitchsElement {

            public String type;

            public String status;

        }

    }

}
