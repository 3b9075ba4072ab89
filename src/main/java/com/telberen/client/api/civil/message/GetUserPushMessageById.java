/*
 * Fetches one push message by msgId via "civil.message.GetUserPushMessageById" and maps the reply
 * onto ResponseData, which has the same fields as an entry in GetUserPushMessage's list. build()
 * serializes data with Gson for buildCivilApi, and the Response from createResponse() is filled by
 * parseData.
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
 * 获取指定的用户推送消息
 */
public class GetUserPushMessageById extends CivilApiRequest {
    /**
     * 请求参数
     */
    public static class RequestData {
        public long msgId;
    }

    /**
     * Set msgId before build(); left unset it is sent as 0.
     */
    public RequestData data;

    public GetUserPushMessageById() {
        MethodTrace.enter(76930);
        data = new RequestData();
        MethodTrace.exit(76930);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(76931);
        Gson gson = new Gson();
        String dataStr = gson.toJson(data);
        boolean flag = buildCivilApi("civil.message.GetUserPushMessageById", dataStr);
        MethodTrace.exit(76931);
        return flag;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(76932);
        Response response = new Response();
        MethodTrace.exit(76932);
        return response;
    }

    /**
     * 应答参数
     */
    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(76929);
            Gson gson = new Gson();
            try {
                // Keys missing from the reply leave strings null and numbers 0; a parse error is
                // printed and leaves data unassigned.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(76929);
        }
    }

    public static class ResponseData {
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
