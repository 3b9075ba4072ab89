/*
 * Requests system messages via "civil.message.GetSystemMessage", sending a msgId, a msgType and a
 * count, and parses the reply into a list of messages. build() serializes data with Gson and
 * passes it to buildCivilApi, and createResponse() gives the Response that parseData fills. All
 * three request fields are primitives, so unset ones are sent as 0.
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
 * 获取系统消息列表
 */
public class GetSystemMessage extends CivilApiRequest {
    /**
     * 请求参数
     */
    public static class RequestData {
        public long msgId;
        public int msgType;
        public int count;
    }

    /**
     * Setting msgId 100, msgType 1 and count 20 serializes to a JSON object with those three
     * numbers; nothing is omitted, since none of the fields can be null.
     */
    public RequestData data;

    public GetSystemMessage() {
        MethodTrace.enter(76917);
        data = new RequestData();
        MethodTrace.exit(76917);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(76918);
        Gson gson = new Gson();
        String dataStr = gson.toJson(data);
        boolean flag = buildCivilApi("civil.message.GetSystemMessage", dataStr);
        MethodTrace.exit(76918);
        return flag;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(76919);
        Response response = new Response();
        MethodTrace.exit(76919);
        return response;
    }

    /**
     * 应答参数
     */
    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(76915);
            Gson gson = new Gson();
            try {
                // A parse error is printed and swallowed, and data is not assigned.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(76915);
        }
    }

    public static class ResponseData {
        public List<MessagesElement> messages;

        public ResponseData() {
            MethodTrace.enter(76916);
            // Empty by default so a reply without "messages" yields zero entries.
            messages = new ArrayList<>();
            MethodTrace.exit(76916);
        }

        public static class MessagesElement {
            public long msgId;
            public String content;
            public String imgUrl;
            public String title;
            public String url;
            public long time;
        }
    }
}
