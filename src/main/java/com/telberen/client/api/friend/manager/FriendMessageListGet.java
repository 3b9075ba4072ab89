/*
 * Requests friend.manager.FriendMessageListGet with a message id and a count, and decodes the
 * returned messageList into MessageListElement objects. The fields of data must be set before
 * build(), which serializes data with Gson and hands it to buildSaasApi. createResponse() gives
 * the Response whose parseData reads the reply.
 */
package com.telberen.client.api.friend.manager;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FriendMessageListGet extends SaasApiRequest {

    // 消息对象

    /** 请求数据 */
    public RequestData data;

    public FriendMessageListGet() {
		MethodTrace.enter(86194);
		data = new RequestData();
		MethodTrace.exit(86194);
	}

    /**
     * Both fields are primitives and always serialized; left unset, the body is
     * {"msgId":0,"count":0}.
     */
    public static class RequestData {
        /** 要获取的消息 id */
        public long msgId;
        /** 要获取的消息数量 */
        public int count;
    }

    public static class ResponseData {

        public List<MessageListElement> messageList;

        public ResponseData() {
			MethodTrace.enter(86193);
			// Gson builds ResponseData through this constructor, so a reply lacking messageList
			// still yields an empty list.
			messageList = new ArrayList<>();
			MethodTrace.exit(86193);
		}

        /**
         * Keys missing from an element leave its numeric fields at 0 and its strings null.
         */
        public static class MessageListElement {
            public long msgId;
            public long userId;
            /** 用户头像 */
            public String userIcon;
            /** 用户昵称 */
            public String nickname;
            /** 消息状态 */
            public int status;
            /** 消息时间戳 */
            public long time;
        }
    }

    public static class Response extends SaasApiResponse {

        /** 响应数据 */
        public ResponseData data;

        /**
         * 解析响应中的 data 字段
         */
        @Override
        public void parseData(JSONObject object) {
			MethodTrace.enter(86192);
			Gson gson = new Gson();
            try {
                // A malformed reply is printed and swallowed, so data can be null afterwards.
                data = gson.fromJson(object.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
			MethodTrace.exit(86192);
		}
    }

    /**
     * 构建请求消息
     * 
     * @return 构建请求是否成功
     */
    @Override
    public boolean build() {
		MethodTrace.enter(86195);
		boolean ret = buildSaasApi("friend.manager.FriendMessageListGet",
                new Gson().toJson(data), "217731");
		MethodTrace.exit(86195);
		return ret;
	}

    /**
     * 创建用于接收响应的对象
     *
     * @return 响应对象
     */
    @Override
    public TelberenResponse createResponse() {
		MethodTrace.enter(86196);
		Response response = new Response();
		MethodTrace.exit(86196);
		return response;
	}

}
