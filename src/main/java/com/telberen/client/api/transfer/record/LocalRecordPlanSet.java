/*
 * Writes a recording plan for one or more channels of a device. The caller fills
 * data.content.channels with ChannelsElement entries, each holding a channelId and a list of rules
 * with period, beginTime and endTime. build() then serializes RequestData with Gson and passes it
 * to buildSaasApi as "transfer.record.LocalRecordPlanSet". createResponse() supplies a Response
 * that maps the reply into a ResponseData holding only _nouse. The request shape matches the reply
 * of LocalRecordPlanGet.
 */
package com.telberen.client.api.transfer.record;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LocalRecordPlanSet extends SaasApiRequest{
    //设备信息
    public static class RequestData{
        public final String url = "/device/local/record/plan/config";
        public String deviceId;
        public Content content;
        public static class Content{
            public List<ChannelsElement> channels;
            /**
             * Starting with an empty list means callers append channels directly, and an untouched
             * request still sends "channels":[].
             */
            public Content() {
                MethodTrace.enter(90209);
                this.channels = new ArrayList<>();
                MethodTrace.exit(90209);
            }
            public static class ChannelsElement{
                public static class RulesElement{
                    /**
                     * Rule fields are sent as plain strings with no check of format or order. Null
                     * fields are omitted from that rule's JSON.
                     */
                    public String period;
                    public String beginTime;
                    public String endTime;
                }
                public List<RulesElement> rules;
                public int channelId;
                /**
                 * rules is created for each element, so every channel gets its own list. A channel
                 * with no rules is sent with "rules":[].
                 */
                public ChannelsElement() {
                    MethodTrace.enter(90208);
                    this.rules = new ArrayList<>();
                    MethodTrace.exit(90208);
                }
            }
        }
        public RequestData() {
            MethodTrace.enter(90210);
            this.content = new Content();
            MethodTrace.exit(90210);
        }
    }
    //参数
    public RequestData data;

    public LocalRecordPlanSet(){
        MethodTrace.enter(90212);
        data = new RequestData();
        MethodTrace.exit(90212);
    }
    @Override
    public boolean build() {
        MethodTrace.enter(90213);
        // All nested lists are read at this call, so rules added afterwards do not reach the JSON.
        boolean built = this.buildSaasApi("transfer.record.LocalRecordPlanSet", new Gson().toJson(this.data), "217731");
        MethodTrace.exit(90213);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(90214);
        TelberenResponse requestResponse = new Response();
        MethodTrace.exit(90214);
        return requestResponse;
    }

    //返回结果
    public static class Response extends SaasApiResponse{
        public ResponseData data;
        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(90211);
            Gson gson = new Gson();
            try {
                // A failed parse only prints its trace and leaves data null on a fresh Response.
                this.data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(90211);
        }
    }
    //返回结果内容
    public static class ResponseData{
        public int _nouse;
    }
}
