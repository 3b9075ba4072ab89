/*
 * Queries the things.plan.GetMotionDetectPlan API for a device channel's motion-detection
 * schedule. The caller sets deviceId and channelId on data, build() sends them as Gson JSON, and
 * the Response built by createResponse() maps the reply into a list of rules. Each rule holds a
 * begin time, an end time and a period as strings.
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

public class GetMotionDetectPlan extends SaasApiRequest {

    public GetMotionDetectPlan() {
        MethodTrace.enter(88719);
        this.data = new RequestData();
        MethodTrace.exit(88719);
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.enter(88721);
        boolean bRet = this
                .buildSaasApi("things.plan.GetMotionDetectPlan",
                        (new Gson()).toJson(this.data), "217731");
        MethodTrace.exit(88721);
        return bRet;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88723);
        Response response = new Response();
        MethodTrace.exit(88723);
        return response;
    }

    public static class ResponseData {

        public ResponseData() {
            MethodTrace.enter(88715);
            // The list stays empty, not null, when the reply lacks "rules", since Gson keeps the
            // value this constructor sets.
            this.rules = new ArrayList<>();
            MethodTrace.exit(88715);
        }

        public List<RulesElement> rules;

        public static class RulesElement {
            /**
             * Times and period are kept as raw strings; no format is checked or converted here.
             */
            public String beginTime;
            public String endTime;
            public String period;
        }
    }

    public static class RequestData {
        public String deviceId;
        /**
         * Either id left null is omitted from the JSON that build() sends.
         */
        public String channelId;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(88704);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(object.toString(),
                        ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88704);
        }
    }

}
