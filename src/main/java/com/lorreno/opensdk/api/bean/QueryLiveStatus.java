/*
 * Queries the state of the streams in a live broadcast identified by liveToken, with no device id
 * in the request. build serializes RequestData under "queryLiveStatus" with the flag "F".
 * Response.parseData maps the reply onto ResponseData, whose list holds one StreamsElement per
 * stream, each with a status string and an int streamId.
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
 * queryLiveStatus
 * 
 * 对接口的请求，用于查询直播中的流状态
 */
public class QueryLiveStatus extends BaseRequest {
    @Override
    public boolean build(int id) {
        MethodTrace.B(96023);
        boolean result = buildApi("queryLiveStatus", Utils.toJSONByBean(data), id, "F");
        MethodTrace.F(96023);
        return result;
    }

    public static class RequestData {
        public String token;

        /**
         * Identifies the broadcast to query; like token it starts as an empty string and must be
         * set by the caller before build.
         */
        public String liveToken;

        public RequestData() {
            token = "";
            liveToken = "";
        }
    }

    /**
     * 构造函数
     */
    public QueryLiveStatus() {
        MethodTrace.B(96022);
		data = new RequestData();
        MethodTrace.F(96022);
	}

    /**
     * 请求数据
     */
    public RequestData data;

    @Override
    public BaseResponse createResponse() {
        MethodTrace.B(96024);
        Response response = new Response();
        MethodTrace.F(96024);
        return response;
    }

    /**
     * queryLiveStatus 接口的响应
     *
     */
    public static class Response extends BaseResponse {
        @Override
        public void parseData(JSONObject dataObj) {
            MethodTrace.B(96018);
            // Replaces data with a ResponseData mapped from the reply object.
            data = Utils.toBeanByJSON(dataObj, ResponseData.class);
            MethodTrace.F(96018);
        }

        /**
         * 响应数据
         */
        public ResponseData data;
    }

    public static class ResponseData {
        public static class StreamsElement {
            public String status;

            /**
             * An int that reads 0 until the mapper assigns a value, so 0 cannot be told apart from
             * unset by this field alone.
             */
            public int streamId;

            public StreamsElement() {
                status = "";
            }
        }

        public List<StreamsElement> streams;

        public ResponseData() {
            MethodTrace.B(96020);
            // Starts empty, so a caller iterating the streams before parsing sees no entries
            // rather than null.
            streams = new ArrayList<StreamsElement>();
            MethodTrace.F(96020);
        }
    }
}
