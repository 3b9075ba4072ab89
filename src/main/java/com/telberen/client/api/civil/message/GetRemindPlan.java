/*
 * Reads remind plan settings for a device channel through "civil.message.GetRemindPlan" and parses
 * them into a list of channels, each with its own list of rules. The caller sets deviceId and
 * channelId, and build() serializes them with Gson for buildCivilApi. The Response from
 * createResponse() is filled by parseData. Each rule holds a period, begin and end time strings
 * and an enable flag.
 */
package com.telberen.client.api.civil.message;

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
 * 获取提醒计划的开关和时间段
 */
public class GetRemindPlan extends CivilApiRequest {
    /**
     * 请求参数
     */
    public static class RequestData {
        public String deviceId;
        public String channelId;
    }

    public RequestData data;

    public GetRemindPlan() {
        MethodTrace.enter(76912);
        data = new RequestData();
        MethodTrace.exit(76912);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(76913);
        Gson gson = new Gson();
        String dataStr = gson.toJson(data);
        boolean flag = buildCivilApi("civil.message.GetRemindPlan", dataStr);
        MethodTrace.exit(76913);
        return flag;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(76914);
        Response response = new Response();
        MethodTrace.exit(76914);
        return response;
    }

    /**
     * 应答参数
     */
    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(76909);
            Gson gson = new Gson();
            try {
                // Errors are printed and data is not assigned, so it stays null on a fresh
                // Response.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(76909);
        }
    }

    public static class ResponseData {
        public List<ChannelsElement> channels;

        public ResponseData() {
            MethodTrace.enter(76911);
            // Starts empty so a missing "channels" key yields no channels.
            channels = new ArrayList<>();
            MethodTrace.exit(76911);
        }

        public static class ChannelsElement {
            public String channelId;
            public List<RulesElement> rules;

            public ChannelsElement() {
                MethodTrace.enter(76910);
                // Gson builds each channel with this constructor, so a channel without "rules"
                // keeps an empty list rather than null.
                rules = new ArrayList<>();
                MethodTrace.exit(76910);
            }

            public static class RulesElement {
                public String period;
                public String beginTime;
                public String endTime;
                /**
                 * A primitive, so a rule whose JSON lacks "enable" reads as false.
                 */
                public boolean enable;

            }
        }
    }
}
