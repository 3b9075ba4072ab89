/*
 * Wraps "ag.operate.SetApPlan", which sends the arm and disarm schedule for one area. The request
 * holds a list of rules, each with a begin time, an end time and a period, plus the area, device
 * and delay flag. build() serializes the whole tree with Gson for buildSaasApi. createResponse()
 * gives a Response whose ResponseData holds only a placeholder.
 */
package com.telberen.client.api.ag.operate;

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
 * 设置防区布撤防
 */
public class SetApPlan extends SaasApiRequest {
    public RequestData data;

    public SetApPlan() {
        MethodTrace.enter(71125);
        this.data = new RequestData();
        MethodTrace.exit(71125);
    }

    /**
     * Each rule becomes one object in the rules array, and null Strings are dropped. For example,
     * one rule with period unset gives "rules":[{"beginTime":"21:00:00","endTime":"06:00:00"}],
     * and enableDelay always appears, as 0 if never set.
     */
    @Override
    public boolean build() {
        MethodTrace.enter(71126);
        Gson gson=new Gson();
        boolean result = buildSaasApi("ag.operate.SetApPlan", gson.toJson(this.data), "217731");
        MethodTrace.exit(71126);
        return result;
    }

    /**
     * New Response per call; data remains null until parseData fills it.
     */
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(71127);
        Response response = new Response();
        MethodTrace.exit(71127);
        return response;
    }

    /** 请求段定义 */
    public static class RequestData {
        /**
         * 布撤防类型
         */
        public String defenceAreaType;

        /**
         * 布防规则列表
         */
        public List<RulesElement> rules;

        /**
         * 设备ID
         */
        public String deviceId;

        /**
         * 防区ID
         */
        public String apId;

        /**
         * 是否启用延时
         */
        public int enableDelay;

        /**
         * Starting with an empty list lets callers add rules directly. A plan with no rules still
         * sends "rules":[] rather than dropping the key, as Gson would for null.
         */
        public RequestData() {
            MethodTrace.enter(71123);
            this.rules = new ArrayList<RulesElement>();
            MethodTrace.exit(71123);
        }

        /**
         * The times are plain Strings and are not checked here. The field comments give the
         * HH:mm:ss form.
         */
        public static class RulesElement {
            /**
             * 开始时刻(HH:mm:ss， 比如21:00:00)
             */
            public String beginTime;

            /**
             * 结束时刻(HH:mm:ss， 比如21:00:00)
             */
            public String endTime;

            /**
             * 布防周期
             */
            public String period;

        }

    }

    /** 响应段定义 */
    public static class ResponseData {
        /**
         * no use
         */
        public int _nouse;

    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(71124);
            Gson gson=new Gson();
            try {
                // The this qualifier picks the field over the parameter. Only _nouse can be
                // filled, and a JsonParseException is printed and swallowed.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(71124);
        }
    }
}
