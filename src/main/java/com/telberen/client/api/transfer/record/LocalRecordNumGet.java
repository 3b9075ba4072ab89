/*
 * Asks for a record count for one device channel within a time window. The caller fills deviceId,
 * channelId and the content fields. build() serializes RequestData with Gson and passes it to
 * buildSaasApi under "transfer.record.LocalRecordNumGet". createResponse() returns a Response that
 * maps the reply's recordNum into ResponseData.
 */
package com.telberen.client.api.transfer.record;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class LocalRecordNumGet extends SaasApiRequest{
    //设备信息
    public static class RequestData{
        public final String url = "/device/record/num/";
        public String deviceId;
        public String channelId;
        public Content content;
        /**
         * Every Content field is a String, so any left null is omitted from the JSON. The code
         * does not check the time values or whether the begin time precedes the end time.
         */
        public static class Content{
            public String type;
            public String localBeginTime;
            public String localEndTime;
            public String beginTime;
            public String endTime;
        }
        public RequestData() {
            MethodTrace.enter(90181);
            this.content = new Content();
            MethodTrace.exit(90181);
        }
    }
    //参数
    public RequestData data;

    public LocalRecordNumGet(){
        MethodTrace.enter(90183);
        data = new RequestData();
        MethodTrace.exit(90183);
    }
    @Override
    public boolean build() {
        MethodTrace.enter(90184);
        boolean built = this.buildSaasApi("transfer.record.LocalRecordNumGet", new Gson().toJson(this.data), "217731");
        MethodTrace.exit(90184);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(90185);
        TelberenResponse requestResponse = new Response();
        MethodTrace.exit(90185);
        return requestResponse;
    }

    //返回结果
    public static class Response extends SaasApiResponse{
        public ResponseData data;
        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(90182);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(90182);
        }
    }
    //返回结果内容
    public static class ResponseData{
        /**
         * Kept as text: Gson also reads a JSON number into a String field, so {"recordNum":12}
         * yields "12". A reply without the key leaves recordNum null, and a failed parse leaves
         * data itself null.
         */
        public String recordNum;
    }
}
