/*
 * Sends one recordId to "civil.message.GetGrowupVideo" and reads back a single url string. build()
 * turns data into JSON with Gson, so recordId 42 gives {"recordId":42}, and passes it to
 * buildCivilApi. createResponse() gives the Response whose parseData maps the reply onto
 * ResponseData.
 */
package com.telberen.client.api.civil.message;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

/**
 * 获取指定视频id对应的视频地址
 */
public class GetGrowupVideo extends CivilApiRequest {
    /**
     * 请求参数
     */
    public static class RequestData {
        /**
         * A long that defaults to 0, so an unset id is still sent, as 0.
         */
        public long recordId;
    }

    public RequestData data;

    public GetGrowupVideo() {
        MethodTrace.enter(76895);
        data = new RequestData();
        MethodTrace.exit(76895);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(76896);
        Gson gson = new Gson();
        String dataStr = gson.toJson(data);
        boolean flag = buildCivilApi("civil.message.GetGrowupVideo", dataStr);
        MethodTrace.exit(76896);
        return flag;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(76897);
        Response response = new Response();
        MethodTrace.exit(76897);
        return response;
    }

    /**
     * 应答参数
     */
    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(76894);
            Gson gson = new Gson();
            try {
                // On a parse error the trace is printed and data is not assigned; if the reply
                // simply has no "url", data is set but its url is null.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(76894);
        }
    }

    public static class ResponseData {
        public String url;
    }
}
