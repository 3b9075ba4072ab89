/*
 * Sends a friend.manager.FriendMessageUpdate request carrying a message id and an action string,
 * and reads the reply into Response.data. build() serializes data with Gson when it is called, so
 * fields set afterwards are not sent; createResponse() gives the Response whose parseData fills
 * ResponseData.
 */
package com.telberen.client.api.friend.manager;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class FriendMessageUpdate extends SaasApiRequest {

    // 消息对象

    /** 请求数据 */
    public RequestData data;

    public FriendMessageUpdate() {
		MethodTrace.enter(86198);
		data = new RequestData();
		MethodTrace.exit(86198);
	}

    /**
     * Gson drops a null action by default, so with only msgId 42 set the body is {"msgId":42}.
     */
    public static class RequestData {
        /** 要更新的消息 id */
        public long msgId;
        /** 处理好友申请的动作 */
        public String action;
    }

    public static class ResponseData {

        public int _nouse;
    }

    public static class Response extends SaasApiResponse {

        /** 响应数据 */
        public ResponseData data;

        /**
         * 解析响应中的 data 字段
         */
        @Override
        public void parseData(JSONObject object) {
			MethodTrace.enter(86197);
			Gson gson = new Gson();
            try {
                // A JsonParseException is only printed, leaving data null on a fresh Response.
                data = gson.fromJson(object.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
			MethodTrace.exit(86197);
		}
    }

    /**
     * 构建请求消息
     * 
     * @return 构建请求是否成功
     */
    @Override
    public boolean build() {
		MethodTrace.enter(86199);
		boolean ret = buildSaasApi("friend.manager.FriendMessageUpdate",
                new Gson().toJson(data), "217731");
		MethodTrace.exit(86199);
		return ret;
	}

    /**
     * 创建用于接收响应的对象
     *
     * @return 响应对象
     */
    @Override
    public TelberenResponse createResponse() {
		MethodTrace.enter(86200);
		Response response = new Response();
		MethodTrace.exit(86200);
		return response;
	}

}
