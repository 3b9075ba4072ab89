/*
 * Builds a request for the civil API method "smart.pns.query" and maps its reply into typed
 * objects. A caller fills the public fields of data and then calls build(), which serializes them
 * with Gson at that moment and passes the JSON text to buildCivilApi. createResponse() supplies a
 * fresh Response, and its parseData() turns the reply into ResponseData, which holds two integer
 * lists, in and out.
 */
package com.telberen.client.api.smart.pns;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 查询进出人过线计数
 */
public class query extends CivilApiRequest {
    /**
     * request
     */
    public RequestData data;

    public query() {
        MethodTrace.begin(87735);
        data = new RequestData();
        MethodTrace.end(87735);
    }

    /**
     * method builder 函数用来创建请求
     */
    @Override
    public boolean build() {
        MethodTrace.begin(87736);
        // Gson leaves out String fields that are still null, so an unset did or cid does not
        // appear in the JSON at all. The boolean from buildCivilApi is returned unchanged.
        boolean built = buildCivilApi("smart.pns.query", new Gson().toJson(data));
        MethodTrace.end(87736);
        return built;
    }

    public static class RequestData{
        /**
         * 数据请求区间粒度
         */
        public String granularity;
        /**
         * 统计/查询的起始
         */
        public String start;
        /**
         * 统计/查询的终止
         */
        public String end;
        /**
         * 监控设备id
         */
        public String did;
        /**
         * 任务id
         */
        public String cid;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(87737);
        Response response = new Response();
        MethodTrace.end(87737);
        return response;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.begin(87732);
            Gson gson = new Gson();
            try {
                // The org.json object is turned back into text because Gson reads strings. On a
                // JsonParseException only the stack trace is printed, and this.data keeps its
                // previous value, which is null on a fresh Response.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(87732);
        }
    }

    public static class ResponseData {
        /**
         * The reply is expected to nest a second data object. For example,
         * {"data":{"in":[3,5],"out":[1,0]}} yields data.data.in = [3, 5] and data.data.out = [1,
         * 0].
         */
        public Data data;

        public ResponseData() {
            MethodTrace.begin(87734);
            data = new Data();
            MethodTrace.end(87734);
        }

        public static class Data{
            public List<Integer> in;
            public List<Integer> out;

            /**
             * Gson runs this no-argument constructor before it fills any fields, so a reply
             * without an in or out key leaves an empty list instead of null.
             */
            public Data() {
                MethodTrace.begin(87733);
                in = new ArrayList<>();
                out = new ArrayList<>();
                MethodTrace.end(87733);
            }
        }
    }
}
