/*
 * Reads the pull-record plan of a device channel. A caller sets data.deviceId and data.channelId,
 * build() sends their Gson JSON to buildCivilApi as civil.device.GetPullRecordPlan, and the
 * Response from createResponse() decodes limitTime, upstream and a list of rules. Each rule keeps
 * its period and times as the raw strings from the reply.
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
 * getPullRecordPlan
 */
public class GetPullRecordPlan extends CivilApiRequest {
    public GetPullRecordPlan() {
        MethodTrace.enter(75446);
        data = new RequestData();
        MethodTrace.exit(75446);
    }
	
    public RequestData data;

    public static class RequestData {

        /**
         * channelId 设备通道id
         */
        public String channelId;

        /**
         * deviceId 设备id
         */
        public String deviceId;

    }
    /**
     * Both request fields are Strings, so any left null are dropped from the JSON that
     * buildCivilApi receives.
     */
    @Override
	public boolean build() {
        MethodTrace.enter(75447);
		boolean isSuccess = buildCivilApi("civil.device.GetPullRecordPlan",
                new Gson().toJson(data));
        MethodTrace.exit(75447);
        return isSuccess;
    }

    @Override
	public TelberenResponse createResponse() {
        MethodTrace.enter(75448);
        TelberenResponse rs = new Response();
        MethodTrace.exit(75448);
        return rs;
    }

    public static class Response extends CivilApiResponse {

        public ResponseData data;

        /**
         * A JsonParseException is printed rather than rethrown, so callers only see it as data
         * being null.
         */
        @Override
        public void parseData(JSONObject dataJson) {
            MethodTrace.enter(75444);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(dataJson.toString(),
                        ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(75444);
        }
    }

    /**
     * limitTime and upstream are primitives, so a reply that omits them reads as 0 rather than as
     * a missing value.
     */
    public static class ResponseData {

        /**
         * limitTime 限制时间
         */
        public int limitTime;

        /**
         * upstream 拉取流类型
         */
        public int upstream;

        /**
         * rules 规则数组
         */
        public List<RulesElement> rules;

        /**
         * Starts rules empty so that a reply with no rules key still gives an iterable list.
         */
        public ResponseData() {
            MethodTrace.enter(75445);
            this.rules = new ArrayList<RulesElement>();
            MethodTrace.exit(75445);
        }

        /**
         * period, pullTime, beginTime and endTime are kept as the strings sent, and nothing here
         * parses them. type and stream read as 0 when absent.
         */
        public static class RulesElement {

            /**
             * type 拉取类型
             */
            public int type;

            /**
             * period 拉取时间周期
             */
            public String period;

            /**
             * pullTime 拉取时间点
             */
            public String pullTime;

            /**
             * beginTime 开始时间
             */
            public String beginTime;

            /**
             * endTime 结束时间
             */
            public String endTime;

            /**
             * stream 码流类型
             */
            public int stream;

        }

    }

}
