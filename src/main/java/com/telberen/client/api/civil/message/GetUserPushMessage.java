/*
 * Requests the user's push messages via "civil.message.GetUserPushMessage", sending a msgId and a
 * count, and parses the reply into a list of messages. build() serializes data with Gson for
 * buildCivilApi, and createResponse() returns the Response whose parseData fills ResponseData.
 * Each message carries a long msgId, an int type, title and content text, a url, channel and
 * device ids and a long time.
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
 * 获取用户推送消息列表
 */
public class GetUserPushMessage extends CivilApiRequest {
    /**
     * 请求参数
     */
    public static class RequestData {
        public long msgId;
        public int count;
    }

    /**
     * Both fields are primitives, so unset ones go out as 0; setting only count to 10 sends msgId
     * 0 and count 10.
     */
    public RequestData data;

    public GetUserPushMessage() {
        MethodTrace.enter(76926);
        data = new RequestData();
        MethodTrace.exit(76926);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(76927);
        Gson gson = new Gson();
        String dataStr = gson.toJson(data);
        boolean flag = buildCivilApi("civil.message.GetUserPushMessage", dataStr);
        MethodTrace.exit(76927);
        return flag;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(76928);
        Response response = new Response();
        MethodTrace.exit(76928);
        return response;
    }

    /**
     * 应答参数
     */
    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(76924);
            Gson gson = new Gson();
            try {
                // A parse error is printed and data is not assigned.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(76924);
        }
    }

    public static class ResponseData {
        public List<MessagesElement> messages;

        public ResponseData() {
            MethodTrace.enter(76925);
            // Empty by default so a reply without "messages" yields zero entries.
            messages = new ArrayList<>();
            MethodTrace.exit(76925);
        }

        public static class MessagesElement {
            public long msgId;
            public int type;
            public String title;
            public String content;
            public String url;
            public String channelId;
            public String deviceId;
            public long time;
        }
    }
}
