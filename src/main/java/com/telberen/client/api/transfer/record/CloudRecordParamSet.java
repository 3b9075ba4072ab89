/*
 * Sends recording settings for a device. maxRecordLength, durationTime, linkageMode, preRecord and
 * a list of channel and stream-type pairs go into data.content. build() serializes RequestData
 * with Gson and passes it to buildSaasApi as "transfer.record.CloudRecordParamSet".
 * createResponse() gives a Response that maps the reply into a ResponseData holding only _nouse.
 * RequestData has no channelId; channels are named only inside content.channels.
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

public class CloudRecordParamSet extends SaasApiRequest{
    //设备信息
    public static class RequestData{
        public final String url = "/device/media/config";
        public String deviceId;
        public Content content;
        public static class Content {
            /**
             * All four ints are always serialized, so any left unset are sent as 0.
             */
            public int maxRecordLength;
            public int durationTime;
            public int linkageMode;
            public int preRecord;
            public List<ChannelsElement> channels;
            /**
             * channels starts as an empty list so callers can add entries straight away. If none
             * are added, Gson writes "channels":[] rather than dropping the key.
             */
            public Content() {
                MethodTrace.enter(90175);
                this.channels = new ArrayList<>();
                MethodTrace.exit(90175);
            }
            public static class ChannelsElement{
                public int channelId;
                public String streamType;
            }
        }
        public RequestData() {
            MethodTrace.enter(90176);
            this.content = new Content();
            MethodTrace.exit(90176);
        }
    }
    //参数
    public RequestData data;

    public CloudRecordParamSet(){
        MethodTrace.enter(90178);
        data = new RequestData();
        MethodTrace.exit(90178);
    }
    @Override
    public boolean build() {
        MethodTrace.enter(90179);
        // The JSON is a snapshot taken now: channels added to data.content after build() returns
        // are not part of the String passed on.
        boolean built = this.buildSaasApi("transfer.record.CloudRecordParamSet", new Gson().toJson(this.data), "217731");
        MethodTrace.exit(90179);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(90180);
        TelberenResponse requestResponse = new Response();
        MethodTrace.exit(90180);
        return requestResponse;
    }

    //返回结果
    public static class Response extends SaasApiResponse{
        public ResponseData data;
        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(90177);
            Gson gson = new Gson();
            try {
                // A JsonParseException is only printed, which leaves data null on a fresh
                // Response.
                this.data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(90177);
        }
    }
    //返回结果内容
    public static class ResponseData{
        public int _nouse;
    }
}
