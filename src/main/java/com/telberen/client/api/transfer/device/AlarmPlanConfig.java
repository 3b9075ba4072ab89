/*
 * Builds the request that writes an alarm schedule: for each channel, a list of rules with begin
 * time, end time and period. Content, each ChannelsElement, and its rules list are created empty
 * by their constructors, and callers append elements before build(). build() serializes the tree
 * with Gson for buildSaasApi. createResponse() supplies the Response for the reply.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AlarmPlanConfig extends SaasApiRequest {
    public RequestData data;

    public AlarmPlanConfig() {
        MethodTrace.enter(89079);
        data = new RequestData();
        MethodTrace.exit(89079);
    }

    public static class RequestData {
        public final String url = "/device/common/alarm/plan/config";
        public String deviceId;
        public Content content;

        public RequestData() {
            MethodTrace.enter(89077);
            content = new Content();
            MethodTrace.exit(89077);
        }

        public static class Content {
            public String type;
            public List<ChannelsElement> channels;

            /**
             * channels starts empty and is sent as [] if nothing is added. Elements are written in
             * list order.
             */
            public Content() {
                MethodTrace.enter(89076);
                channels = new ArrayList<>();
                MethodTrace.exit(89076);
            }

            public static class ChannelsElement {
                public int channelId;
                public List<RulesElement> rules;

                /**
                 * Each element creates its own rules list, so a channel added with no rules is
                 * sent as {"channelId":0,"rules":[]}, because channelId is an int that defaults to
                 * 0.
                 */
                public ChannelsElement() {
                    MethodTrace.enter(89074);
                    rules = new ArrayList<>();
                    MethodTrace.exit(89074);
                }

                /**
                 * No constructor is needed; the three String fields are null until set and are
                 * then left out of the JSON.
                 */
                public static class RulesElement {
                    public String beginTime;
                    public String endTime;
                    public String period;
                }
            }
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(89078);
            Gson gson = new Gson();
            try {
                // A failed parse is only printed, so data can be null afterwards.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(89078);
        }
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89080);
        Gson gson = new Gson();
        // With type unset and one channel 2 with no rules, this sends
        // {"url":"/device/common/alarm/plan/config","content":{"channels":[{"channelId":2,"rules":[]}]}}.
        boolean __ = super.buildSaasApi("transfer.device.AlarmPlanConfig", gson.toJson(data), "217731");
        MethodTrace.exit(89080);
        return __;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89081);
        TelberenResponse response = new Response();
        MethodTrace.exit(89081);
        return response;
    }
}
