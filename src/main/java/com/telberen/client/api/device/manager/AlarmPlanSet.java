/*
 * Sends the device.manager.AlarmPlanSet call, which carries a device id, a channel id and a list
 * of rules whose fields match the rules AlarmPlanGet returns. Callers fill data, then build()
 * serializes it with Gson and passes it to buildSaasApi. The reply is parsed into a ResponseData
 * that has only the _nouse field.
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

public class AlarmPlanSet extends SaasApiRequest {

    public AlarmPlanSet() {
        MethodTrace.enter(84604);
        data = new RequestData();
        MethodTrace.exit(84604);
    }

    public static class Response extends SaasApiResponse {
        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(84603);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(84603);
        }

        public ResponseData data;
    }

    public static class ResponseData {

        public int _nouse;
    }

    public static class RequestData {

        public static class RulesElement {

            public String beginTime;

            public String endTime;

            public boolean enable;

            public String period;
        }

        public List<RulesElement> rules;

        public String deviceId;

        public String channelId;

        public RequestData() {
            MethodTrace.enter(84602);
            // Starting with an empty list lets callers add rules directly; left empty, it
            // serializes as "rules":[] rather than being dropped.
            rules = new ArrayList<RulesElement>();
            MethodTrace.exit(84602);
        }
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.enter(84605);
        Gson gson = new Gson();
        // enable is a primitive boolean, so a rule never marked enabled is still sent as false.
        String str = gson.toJson(data);
        boolean ret = super
                .buildSaasApi("device.manager.AlarmPlanSet", str, "217731");
        MethodTrace.exit(84605);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(84606);
        Response response = new Response();
        MethodTrace.exit(84606);
        return response;
    }
}
