/*
 * Sends a motion-detection schedule for a device channel through the
 * things.plan.SetMotionDetectPlan API. The request uses the same rule shape as
 * GetMotionDetectPlan's reply: deviceId, channelId and a list of rules with begin, end and period
 * strings. build() serializes data with Gson, and the reply is parsed into a ResponseData holding
 * only an int.
 */
package com.telberen.client.api.things.plan;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SetMotionDetectPlan extends SaasApiRequest {
    public SetMotionDetectPlan() {
        MethodTrace.enter(88735);
        this.data = new RequestData();
        MethodTrace.exit(88735);
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.enter(88736);
        boolean bRet = this
                .buildSaasApi("things.plan.SetMotionDetectPlan",
                        (new Gson()).toJson(this.data), "217731");
        MethodTrace.exit(88736);
        return bRet;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88737);
        Response response = new Response();
        MethodTrace.exit(88737);
        return response;
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class RequestData {
        public String deviceId;
        public String channelId;

        public RequestData() {
            MethodTrace.enter(88724);
            // With no rules added, the JSON carries "rules":[] rather than omitting the key.
            this.rules = new ArrayList<>();
            MethodTrace.exit(88724);
        }

        public List<RulesElement> rules;

        public static class RulesElement {
            /**
             * Any rule field left null has its key omitted; for example, setting only beginTime
             * yields an element with just "beginTime".
             */
            public String beginTime;
            public String endTime;
            public String period;
        }
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(88728);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(object.toString(),
                        ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88728);
        }
    }

}
