/*
 * Queries the stream type of each listed channel of a device. The caller adds channel numbers to
 * data.content.channels. build() serializes RequestData with Gson and passes it to buildSaasApi as
 * "transfer.record.LocalRecordParamGet". createResponse() provides a Response whose parseData
 * turns the reply into a list of channelId and streamType pairs. The query sends plain Integers,
 * while the reply channels are objects.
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

public class LocalRecordParamGet extends SaasApiRequest{
    //设备信息
    public static class RequestData{
        public final String url = "/device/local/record/media/query";
        public String deviceId;
        public Content content;
        public static class Content{
            public List<Integer> channels;
            /**
             * An empty list is serialized as "channels":[], so build() with no channels added
             * still sends the key.
             */
            public Content() {
                MethodTrace.enter(90186);
                this.channels = new ArrayList<>();
                MethodTrace.exit(90186);
            }
        }
        public RequestData() {
            MethodTrace.enter(90187);
            this.content = new Content();
            MethodTrace.exit(90187);
        }
    }
    //参数
    public RequestData data;

    public LocalRecordParamGet(){
        MethodTrace.enter(90191);
        data = new RequestData();
        MethodTrace.exit(90191);
    }
    @Override
    public boolean build() {
        MethodTrace.enter(90192);
        boolean built = this.buildSaasApi("transfer.record.LocalRecordParamGet", new Gson().toJson(this.data), "217731");
        MethodTrace.exit(90192);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(90193);
        TelberenResponse requestResponse = new Response();
        MethodTrace.exit(90193);
        return requestResponse;
    }

    //返回结果
    public static class Response extends SaasApiResponse{
        public ResponseData data;
        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(90189);
            Gson gson = new Gson();
            try {
                // Gson builds ResponseData through its no-arg constructor and replaces channels
                // only when the reply has that key.
                this.data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(90189);
        }
    }
    //返回结果内容
    public static class ResponseData{
        public static class ChannelsElement {
            public int channelId;
            public String streamType;
        }
        public List<ChannelsElement> channels;
        /**
         * Because of this constructor, a reply without channels, such as {}, gives an empty list
         * rather than null. An explicit "channels":null in the reply still sets the field to null.
         */
        public ResponseData(){
            MethodTrace.enter(90190);
            channels = new ArrayList<>();
            MethodTrace.exit(90190);
        }
    }
}
