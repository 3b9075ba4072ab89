/*
 * Requests "civil.message.GetPushMessageCenter" with only the _nouse placeholder and parses the
 * reply into a list of messages. build() serializes data with Gson, giving {"_nouse":0} unless
 * changed, and passes it to buildCivilApi. createResponse() returns the Response whose parseData
 * fills ResponseData. Each message carries a long msgId, an int msgType, title and content text,
 * image and link urls and a long time.
 */
package com.telberen.client.api.civil.message;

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
 * 获取推送消息中心的消息
 */
public class GetPushMessageCenter extends CivilApiRequest {
    /**
     * 请求参数
     */
    public static class RequestData{
        /**
         * Defaults to 0, which is the value Gson writes when it is left unset.
         */
        public int _nouse;
    }

    public RequestData data;

    public GetPushMessageCenter() {
        MethodTrace.enter(76906);
        data = new RequestData();
        MethodTrace.exit(76906);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(76907);
        Gson gson = new Gson();
        String dataStr = gson.toJson(data);
        boolean flag = buildCivilApi("civil.message.GetPushMessageCenter", dataStr);
        MethodTrace.exit(76907);
        return flag;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(76908);
        Response response = new Response();
        MethodTrace.exit(76908);
        return response;
    }

    /**
     * 应答参数
     */
    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(76904);
            Gson gson = new Gson();
            try {
                // Wrong types or bad JSON are caught and printed, and data is not assigned.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(76904);
        }
    }

    public static class ResponseData {
        public List<MessagesElement> messages;

        public ResponseData() {
            MethodTrace.enter(76905);
            // Empty by default so a reply without "messages" yields an empty list.
            messages = new ArrayList<>();
            MethodTrace.exit(76905);
        }

        public static class MessagesElement {
            public long msgId;
            public int msgType;
            public String content;
            public String imgUrl;
            public String title;
            public String url;
            public long time;
        }
    }
}
