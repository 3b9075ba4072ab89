/*
 * Reads the recording plan of a device's channels. The caller lists channel numbers in
 * data.content.channels. build() serializes RequestData with Gson and passes it to buildSaasApi as
 * "transfer.record.LocalRecordPlanGet". createResponse() returns a Response that maps the reply
 * into a nested ResponseData. That reply holds, for each channel, a list of rules, each with a
 * period and begin and end time strings.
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

public class LocalRecordPlanGet extends SaasApiRequest{
    //设备信息
    public static class RequestData{
        public final String url = "/device/local/record/plan/query";
        public String deviceId;
        public Content content;
        public static class Content{
            /**
             * Only channel numbers are sent, and an empty list is sent as "channels":[].
             */
            public List<Integer> channels;
            public Content() {
                MethodTrace.enter(90200);
                this.channels = new ArrayList<>();
                MethodTrace.exit(90200);
            }
        }
        public RequestData() {
            MethodTrace.enter(90201);
            this.content = new Content();
            MethodTrace.exit(90201);
        }
    }
    //参数
    public RequestData data;

    public LocalRecordPlanGet(){
        MethodTrace.enter(90205);
        data = new RequestData();
        MethodTrace.exit(90205);
    }
    @Override
    public boolean build() {
        MethodTrace.enter(90206);
        boolean built = this.buildSaasApi("transfer.record.LocalRecordPlanGet", new Gson().toJson(this.data), "217731");
        MethodTrace.exit(90206);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(90207);
        TelberenResponse requestResponse = new Response();
        MethodTrace.exit(90207);
        return requestResponse;
    }

    //返回结果
    public static class Response extends SaasApiResponse{
        public ResponseData data;
        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(90202);
            Gson gson = new Gson();
            try {
                // Gson creates ResponseData and each ChannelsElement through their no-arg
                // constructors, so lists the reply omits stay empty. A JsonParseException is
                // printed and leaves data null.
                this.data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(90202);
        }
    }
    //返回结果内容
    public static class ResponseData{
        public static class ChannelsElement{
            public static class RulesElement{
                /**
                 * period, beginTime and endTime are kept as the reply's strings without parsing,
                 * and any the reply omits are null.
                 */
                public String period;
                public String beginTime;
                public String endTime;
            }
            public int channelId;
            public List<RulesElement> rules;
            /**
             * For example, a reply entry {"channelId":1} gives channelId 1 with an empty rules
             * list rather than null.
             */
            public ChannelsElement(){
                MethodTrace.enter(90203);
                rules = new ArrayList<>();
                MethodTrace.exit(90203);
            }
        }
        public List<ChannelsElement> channels;
        /**
         * A reply of {} yields an empty channels list, so after a successful parse callers can
         * iterate without a null check.
         */
        public ResponseData(){
            MethodTrace.enter(90204);
            channels = new ArrayList<>();
            MethodTrace.exit(90204);
        }
    }
}
