/*
 * Queries one device channel's wdr setting. The caller fills data with deviceId and channelId,
 * then build() serializes data with Gson and passes it to buildSaasApi under the name
 * "transfer.media.VideoWdrGet". createResponse() supplies a Response whose parseData maps the
 * reply JSON into ResponseData. Call build() only after data is filled, because the JSON text is
 * taken at that moment.
 */
package com.telberen.client.api.transfer.media;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class VideoWdrGet extends SaasApiRequest{
    //设备信息
    public static class RequestData{
        /**
         * Gson writes this final instance field into the JSON along with the ids, and it leaves
         * out any id that is still null.
         */
        public final String url = "/device/video/wdr/query/";
        public String deviceId;
        public String channelId;
    }
    //参数
    public RequestData data;

    public VideoWdrGet(){
        MethodTrace.enter(90167);
        data = new RequestData();
        MethodTrace.exit(90167);
    }
    @Override
    public boolean build() {
        MethodTrace.enter(90168);
        boolean built = this.buildSaasApi("transfer.media.VideoWdrGet", new Gson().toJson(this.data), "217731");
        MethodTrace.exit(90168);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(90169);
        TelberenResponse requestResponse = new Response();
        MethodTrace.exit(90169);
        return requestResponse;
    }

    //返回结果
    public static class Response extends SaasApiResponse{
        public ResponseData data;
        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(90166);
            Gson gson = new Gson();
            try {
                // The reply is re-parsed from its text form. A JsonParseException only prints a
                // stack trace, so data stays null on a fresh Response. Keys the reply omits keep
                // their defaults: {"param":5} gives wdr null and param 5.
                this.data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(90166);
        }
    }
    //返回结果内容
    public static class ResponseData{
        public String wdr;
        public int param;
    }
}
