/*
 * Writes a device's alarm schedule as channels, each holding rules with an on/off switch, a period
 * and a time window. The caller builds ChannelsElement objects, adds RulesElement entries to each
 * channel's rules, and adds the channels to data.channels. build() then serializes the whole tree
 * with Gson for buildCivilApi as civil.device.SetAlarmPlanConfig. The reply is decoded by the
 * Response from createResponse() into a ResponseData that holds only _nouse.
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
 * setAlarmPlanConfig
 */
public class SetAlarmPlanConfig extends CivilApiRequest {
    public SetAlarmPlanConfig() {
        MethodTrace.enter(75539);
        data = new RequestData();
        MethodTrace.exit(75539);
    }
	
    public RequestData data;

    public static class RequestData {

        /**
         * deviceId 设备ID
         */
        public String deviceId;

        /**
         * channels 通道数组
         */
        public List<ChannelsElement> channels;

        /**
         * Pre-creating channels lets callers add to it directly, and an untouched request sends
         * "channels":[] instead of dropping the key.
         */
        public RequestData() {
            MethodTrace.enter(75537);
            this.channels = new ArrayList<ChannelsElement>();
            MethodTrace.exit(75537);
        }

        public static class ChannelsElement {

            /**
             * channelId 通道ID
             */
            public String channelId;

            /**
             * rules 规则数组
             */
            public List<RulesElement> rules;

            /**
             * Each new channel starts with an empty rules list, so rules.add works at once and a
             * channel without rules serializes as "rules":[].
             */
            public ChannelsElement() {
                MethodTrace.enter(75536);
                this.rules = new ArrayList<RulesElement>();
                MethodTrace.exit(75536);
            }

            /**
             * enable is a primitive and always sent, so a rule added without setting it goes out
             * as false. A rule with only enable set serializes as {"enable":true}, because the
             * null Strings are omitted.
             */
            public static class RulesElement {

                /**
                 * enable true为打开，false为关闭
                 */
                public boolean enable;

                /**
                 * period 规则执行周期
                 */
                public String period;

                /**
                 * beginTime 开始时间
                 */
                public String beginTime;

                /**
                 * endTime 结束时间
                 */
                public String endTime;

            }

        }

    }
    /**
     * The full nested tree is serialized here, so every channel and rule must be in place before
     * this call.
     */
    @Override
	public boolean build() {
        MethodTrace.enter(75540);
		boolean isSuccess = buildCivilApi(
                "civil.device.SetAlarmPlanConfig",
                new Gson().toJson(data));
        MethodTrace.exit(75540);
        return isSuccess;
    }

    @Override
	public TelberenResponse createResponse() {
        MethodTrace.enter(75541);
        TelberenResponse rs = new Response();
        MethodTrace.exit(75541);
        return rs;
    }

    public static class Response extends CivilApiResponse {

        public ResponseData data;

        /**
         * Malformed JSON is printed and not rethrown, leaving data null.
         */
        @Override
        public void parseData(JSONObject dataJson) {
            MethodTrace.enter(75538);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(dataJson.toString(),
                        ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(75538);
        }
    }

    /**
     * Carries only _nouse, which reads 0 when the reply lacks it.
     */
    public static class ResponseData {

        /**
         * _nouse 无意义（替换空参数）
         */
        public int _nouse;

    }

}
