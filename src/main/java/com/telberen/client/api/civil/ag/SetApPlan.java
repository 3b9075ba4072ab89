/*
 * Wraps the civil.ag.SetApPlan call, which sends a lock's plan as a list of time rules. Each rule
 * has a begin time, an end time and a period. The caller adds RulesElement entries to data.rules,
 * and build() serializes the list with Gson into buildCivilApi. The Response parses a reply
 * without meaningful fields.
 */
package com.telberen.client.api.civil.ag;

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
 * 开/关计划
 */
public class SetApPlan extends CivilApiRequest {
    /**
     * Rules are written in list order. One rule with beginTime "12:00:00" and endTime "14:00:00",
     * and with period left null, serializes as {"beginTime":"12:00:00","endTime":"14:00:00"}
     * inside the rules array.
     */
    @Override
    public boolean build() {
        MethodTrace.begin(72104);
        boolean result = super.buildCivilApi(
                "civil.ag.SetApPlan",
                new Gson().toJson(data));

        MethodTrace.end(72104);
        return  result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(72105);
        Response resp = new Response();
        MethodTrace.end(72105);
        return resp;
    }

    public static class Response extends CivilApiResponse {
        /**
         * Failures to parse are only printed, so data stays null.
         */
        @Override
        public void parseData(JSONObject dataObject) {
            MethodTrace.begin(72100);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(dataObject.toString(), ResponseData.class);
            } catch (JsonParseException jsonParseException) {
                jsonParseException.printStackTrace();
            }
            MethodTrace.end(72100);
        }
        public ResponseData data;
    }

    /**
     * {@link #parseData(JSONObject)}
     */
    public static class ResponseData {
        public int _nouse;
    }

    /**
     * {@link #build()}
     */
    public static class RequestData {
        /**
         * 前端设备ID
         */
        public String deviceId;

        /**
         * ap锁ID
         */
        public String apId;

        /**
         * 智能锁计划
         */
        public static class RulesElement {
            /**
             * 开始：12:00:00
             */
            public String beginTime;

            /**
             * 结束：14:00:00
             */
            public String endTime;

            /**
             * 周期
             */
            public String period;
        }

        /**
         * 智能锁计划
         */
        public List<RulesElement> rules;

        /**
         * The list starts empty, not null. A plan with no rules added is therefore still sent as
         * "rules":[] rather than without the key.
         */
        public RequestData() {
            MethodTrace.begin(72098);
            final List<RulesElement> initVar = new ArrayList<RulesElement>();
            this.rules = initVar;;
            MethodTrace.end(72098);
        }
    }

    public RequestData data;

    /**
     * Builds RequestData, and with it the empty rules list, so callers can add rules with
     * data.rules.add at once.
     */
    public SetApPlan() {
        MethodTrace.begin(72103);
        this.data = new RequestData();
        MethodTrace.end(72103);
    }
}
