/*
 * Sends a wdr configuration for one device channel. The caller sets deviceId, channelId and the
 * wdr and param values in data.content. build() then turns the whole RequestData into JSON with
 * Gson and passes it to buildSaasApi under the name "transfer.media.VideoWdrSet". createResponse()
 * returns a Response that maps the reply with Gson into ResponseData, which carries only the
 * _nouse field.
 */
package com.telberen.client.api.transfer.media;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class VideoWdrSet extends SaasApiRequest{
    //设备信息
    public static class RequestData{
        public final String url = "/device/video/wdr/config/";
        public String deviceId;
        public String channelId;
        public Content content;
        public static class Content{
            public String wdr;
            public int param;
        }
        /**
         * content is created here so callers can set content.wdr and content.param directly. An
         * unset param is still sent as 0, while an unset wdr is left out of the JSON.
         */
        public RequestData() {
            MethodTrace.enter(90170);
            this.content = new Content();
            MethodTrace.exit(90170);
        }
    }
    //参数
    public RequestData data;

    public VideoWdrSet(){
        MethodTrace.enter(90172);
        data = new RequestData();
        MethodTrace.exit(90172);
    }
    @Override
    public boolean build() {
        MethodTrace.enter(90173);
        boolean built = this.buildSaasApi("transfer.media.VideoWdrSet", new Gson().toJson(this.data), "217731");
        MethodTrace.exit(90173);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(90174);
        TelberenResponse requestResponse = new Response();
        MethodTrace.exit(90174);
        return requestResponse;
    }

    //返回结果
    public static class Response extends SaasApiResponse{
        public ResponseData data;
        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(90171);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(90171);
        }
    }
    //返回结果内容
    public static class ResponseData{
        /**
         * A reply without an _nouse key, such as {}, leaves this at 0. A failed parse leaves
         * Response.data null instead.
         */
        public int _nouse;
    }
}
