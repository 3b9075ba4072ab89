/*
 * Fetches one system message by msgId through "civil.message.GetSystemMessageById" and maps the
 * reply straight onto the flat fields of ResponseData. build() serializes data with Gson for
 * buildCivilApi, and createResponse() supplies the Response that parseData fills.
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
 * 获取指定的系统消息详情
 */
public class GetSystemMessageById extends CivilApiRequest {
    /**
     * 请求参数
     */
    public static class RequestData {
        public long msgId;
    }

    /**
     * Set msgId before build(); an unset id is sent as 0.
     */
    public RequestData data;

    public GetSystemMessageById() {
        MethodTrace.enter(76921);
        data = new RequestData();
        MethodTrace.exit(76921);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(76922);
        Gson gson = new Gson();
        String dataStr = gson.toJson(data);
        boolean flag = buildCivilApi("civil.message.GetSystemMessageById", dataStr);
        MethodTrace.exit(76922);
        return flag;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(76923);
        Response response = new Response();
        MethodTrace.exit(76923);
        return response;
    }

    /**
     * 应答参数
     */
    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(76920);
            Gson gson = new Gson();
            try {
                // The whole reply object is read as one message, so keys absent from it leave
                // strings null and numbers 0, while a parse error leaves data unassigned.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(76920);
        }
    }

    public static class ResponseData {
        public long msgId;
        public int msgType;
        public String title;
        public String content;
        public String imgUrl;
        public String url;
        public long time;
    }
}
