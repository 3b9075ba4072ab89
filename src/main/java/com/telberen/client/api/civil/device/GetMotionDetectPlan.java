/*
 * Reads a channel's time-period plan through "civil.device.GetMotionDetectPlan". build serializes
 * deviceId and channelId with Gson for buildCivilApi. createResponse returns the Response whose
 * parseData maps the reply into a list of rules.
 */
package com.telberen.client.api.civil.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取移动侦测(动检)时间段计划
 */
public class GetMotionDetectPlan extends CivilApiRequest {
    /**
     * channelId is an int and is always sent, as 0 if unset. deviceId is left out while it is
     * null.
     */
    public static class RequestData {
        public String deviceId;
        public int channelId;
    }

    /**
     * Read by build, so fill it first.
     */
    public GetMotionDetectPlan.RequestData data;

    public GetMotionDetectPlan() {
        MethodTrace.enter(75409);
        this.data = new GetMotionDetectPlan.RequestData();
        MethodTrace.exit(75409);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(75410);
        // Returns buildCivilApi's result unchanged.
        boolean buildCivilApi = this.buildCivilApi("civil.device.GetMotionDetectPlan", (new Gson()).toJson(this.data));
        MethodTrace.exit(75410);
        return buildCivilApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(75412);
        GetMotionDetectPlan.Response response = new GetMotionDetectPlan.Response();
        MethodTrace.exit(75412);
        return response;
    }

    public static class Response extends CivilApiResponse {
        /**
         * Null until parsing succeeds.
         */
        public GetMotionDetectPlan.ResponseData data;

        public Response() {
        }

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(75407);
            Gson gson = new Gson();

            try {
                // Gson maps the text of the reply onto ResponseData.
                this.data = gson.fromJson(object.toString(), GetMotionDetectPlan.ResponseData.class);
            } catch (JsonParseException e) {
                // Errors are only printed.
                e.printStackTrace();
            }
            MethodTrace.exit(75407);
        }
    }

    public static class ResponseData {
        public List<GetMotionDetectPlan.ResponseData.RulesElement> rules;

        public ResponseData() {
            MethodTrace.enter(75408);
            // rules is empty rather than null when the reply has no rules key.
            this.rules = new ArrayList<>();
            MethodTrace.exit(75408);
        }

        /**
         * beginTime, endTime and period are kept as raw strings. Nothing here parses or checks
         * them.
         */
        public static class RulesElement {
            public String beginTime;
            public String endTime;
            public String period;

            public RulesElement() {
            }
        }
    }
}
