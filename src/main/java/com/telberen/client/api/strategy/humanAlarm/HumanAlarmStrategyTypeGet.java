/*
 * Reads the list of human alarm strategy switches for one device channel from
 * strategy.humanAlarm.HumanAlarmStrategyTypeGet. The request holds a device id and a channel id,
 * and the reply is a list of type and status pairs. build() serializes data for buildSaasApi, and
 * createResponse() supplies the Response that parses the reply.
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
 * 策略-获取人形告警多策略的策略开关信息
 *
 */
public class HumanAlarmStrategyTypeGet extends SaasApiRequest {

    public RequestData data;

    public HumanAlarmStrategyTypeGet() {
        MethodTrace.enter(88002);
        data = new RequestData();
        MethodTrace.exit(88002);
    }

    public static class RequestData {

        public String deviceId;

        /**
         * Left null, it is omitted from the JSON, so only the ids that are set are sent.
         */
        public String channelId;

    }


    @Override
    public boolean build() {
        MethodTrace.enter(88003);
        // The JSON is built from data at this call, and buildSaasApi's boolean is returned as is.
        boolean result = buildSaasApi("strategy.humanAlarm.HumanAlarmStrategyTypeGet", new Gson().toJson(this.data), "217731");
        MethodTrace.exit(88003);
        return result;
    }


    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88004);
        Response response = new Response();
        MethodTrace.exit(88004);
        return response;
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject result) {
            MethodTrace.enter(88000);

            Gson gson = new Gson();
            try {

                // Reply keys other than switchs are dropped. On a JsonParseException, data keeps
                // its prior value.
                this.data = gson.fromJson(result.toString(), ResponseData.class);

            } catch (JsonParseException e) {
                e.printStackTrace();

            }
            MethodTrace.exit(88000);
        }
    }

    public static class ResponseData {

        public List<SwitchsElement> switchs;

        public ResponseData() {
            MethodTrace.enter(88001);
            // Gson calls this constructor, so a reply without switchs gives an empty list.
            switchs = new ArrayList<>();
            MethodTrace.exit(88001);
        }

        public static class SwitchsElement {

            /**
             * Has the same two fields as the switch entries in the detail and batch replies, each
             * kept as the text the reply holds.
             */
            public String type;

            public String status;

        }

    }

}
