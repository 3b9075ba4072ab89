/*
 * Configures the stream type for each listed channel of a device. The caller adds ChannelsElement
 * entries with channelId and streamType to data.content.channels. build() then serializes
 * RequestData with Gson and passes it to buildSaasApi as "transfer.record.LocalRecordParamSet".
 * createResponse() returns a Response that maps the reply into a ResponseData holding only _nouse.
 * The element shape matches the reply channels of LocalRecordParamGet.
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

public class LocalRecordParamSet extends SaasApiRequest{
    //设备信息
    public static class RequestData{
        public final String url = "/device/local/record/media/config";
        public String deviceId;
        public Content content;
        public static class Content{
            public List<ChannelsElement> channels;
            /**
             * channels starts empty so entries can be added directly. Duplicate channelIds are not
             * filtered and are sent as given.
             */
            public Content() {
                MethodTrace.enter(90194);
                this.channels = new ArrayList<>();
                MethodTrace.exit(90194);
            }
            /**
             * An element whose streamType is null is written as {"channelId":n} only, and an unset
             * channelId is sent as 0.
             */
            public static class ChannelsElement{
                public int channelId;
                public String streamType;
            }
        }
        public RequestData() {
            MethodTrace.enter(90195);
            this.content = new Content();
            MethodTrace.exit(90195);
        }
    }
    //参数
    public RequestData data;

    public LocalRecordParamSet(){
        MethodTrace.enter(90197);
        data = new RequestData();
        MethodTrace.exit(90197);
    }
    @Override
    public boolean build() {
        MethodTrace.enter(90198);
        boolean built = this.buildSaasApi("transfer.record.LocalRecordParamSet", new Gson().toJson(this.data), "217731");
        MethodTrace.exit(90198);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(90199);
        TelberenResponse requestResponse = new Response();
        MethodTrace.exit(90199);
        return requestResponse;
    }

    //返回结果
    public static class Response extends SaasApiResponse{
        public ResponseData data;
        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(90196);
            Gson gson = new Gson();
            try {
                // On a JsonParseException the trace is printed and data stays null on a fresh
                // Response.
                this.data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(90196);
        }
    }
    //返回结果内容
    public static class ResponseData{
        public int _nouse;
    }
}
