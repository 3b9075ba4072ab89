/*
 * Requests live-stream information for one channel of a device and returns a list of streams.
 * build sends the channel, token and device id under getLiveStreamInfo with the flag "T".
 * createResponse hands back a Response that maps the reply onto ResponseData.streams. Each
 * StreamsElement pairs a numeric streamId with a status string, an hls address and a liveToken.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 *  获取直播流信息
 *
 */
public class GetLiveStreamInfo extends BaseRequest {

    public RequestData data;

    public GetLiveStreamInfo() {
        MethodTrace.enter(92495);
        this.data = new RequestData();
        MethodTrace.exit(92495);
    }

    @Override
    public boolean build(int id) {
        MethodTrace.enter(92496);
        boolean b = buildApi("getLiveStreamInfo", Utils.toJSONByBean(data), id, "T");
        MethodTrace.exit(92496);
        return b;
    }

    @Override
    public BaseResponse createResponse() {
        MethodTrace.enter(92497);
        BaseResponse res = new Response();
        MethodTrace.exit(92497);
        return res;
    }

    public static class ResponseData {
        public static class StreamsElement {

            public String status;

            public String hls;

            public int streamId;

            public String liveToken;
            /**
             * The strings default to empty. streamId is an int left at 0, so on a fresh element a
             * 0 cannot be told apart from stream 0.
             */
            public StreamsElement() {
                this.status = "";
                this.hls = "";
                this.liveToken = "";
            }
        }

        public List<StreamsElement> streams;
        /**
         * streams starts as an empty list, so iterating a fresh ResponseData yields nothing and
         * throws no NullPointerException.
         */
        public ResponseData() {
            MethodTrace.enter(92420);
            this.streams = new ArrayList<StreamsElement>();
            MethodTrace.exit(92420);
        }
    }

    public static class Response extends BaseResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(92419);
            // data is null until this assignment replaces it with the parsed bean.
            this.data  =  Utils.toBeanByJSON(data, ResponseData.class);
            MethodTrace.exit(92419);
        }
    }

    public static class RequestData {
        public String channelId;

        public String token;
        public String deviceId;
        public RequestData() {
            this.channelId = "";
            this.token = "";
            this.deviceId = "";
        }
    }
}
