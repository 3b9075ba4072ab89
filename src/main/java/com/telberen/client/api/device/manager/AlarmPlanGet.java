/*
 * Builds the device.manager.AlarmPlanGet call for one device and channel, and maps the reply into
 * a two-level tree. ResponseData holds channels, and each channel has its own list of rules
 * carrying beginTime, endTime, enable and period. build() serializes data with Gson before
 * buildSaasApi, and the Response from createResponse() fills data in parseData.
 */
package com.telberen.client.api.device.manager;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AlarmPlanGet extends SaasApiRequest {

    public AlarmPlanGet() {
        MethodTrace.enter(84599);
        data = new RequestData();
        MethodTrace.exit(84599);
    }

    public static class Response extends SaasApiResponse {
        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(84596);
            Gson gson = new Gson();
            try {
                // Gson creates ResponseData and ChannelsElement through their no-argument
                // constructors, so a reply without a channels or rules key keeps an empty list
                // instead of null.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // A parse failure is printed and leaves data null.
                e.printStackTrace();
            }
            MethodTrace.exit(84596);
        }

        public ResponseData data;
    }

    public static class ResponseData {

        public static class ChannelsElement {

            public static class RulesElement {

                public String beginTime;

                public String endTime;

                public boolean enable;

                public String period;
            }

            public List<RulesElement> rules;

            public String channelId;

            public ChannelsElement() {
                MethodTrace.enter(84597);
                // A channel whose JSON has no rules key yields a list of size zero here, not a
                // NullPointerException when iterated.
                rules = new ArrayList<RulesElement>();
                MethodTrace.exit(84597);
            }
        }

        public List<ChannelsElement> channels;

        public ResponseData() {
            MethodTrace.enter(84598);
            channels = new ArrayList<ChannelsElement>();
            MethodTrace.exit(84598);
        }
    }

    public static class RequestData {

        public String deviceId;

        public String channelId;
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.enter(84600);
        Gson gson = new Gson();
        // With both ids unset Gson writes {}; with deviceId "d1" only it writes {"deviceId":"d1"}.
        String str = gson.toJson(data);
        boolean ret = super.buildSaasApi("device.manager.AlarmPlanGet", str,
                "217731");
        MethodTrace.exit(84600);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(84601);
        Response response = new Response();
        MethodTrace.exit(84601);
        return response;
    }
}
