/*
 * Builds a friend.manager.FriendDelete request from data.userId and reads its reply into
 * Response.data. build() serializes data with Gson and passes it to buildSaasApi, and
 * createResponse() gives the Response whose parseData fills its ResponseData.
 */
package com.telberen.client.api.friend.manager;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class FriendDelete extends SaasApiRequest {

    // 消息对象

    /** 请求数据 */
    public RequestData data;

    public FriendDelete() {
		MethodTrace.enter(86179);
		data = new RequestData();
		MethodTrace.exit(86179);
	}

    /**
     * userId is a primitive long, so Gson always writes it; left unset, it goes out as
     * {"userId":0} rather than being left out.
     */
    public static class RequestData {
        /** 要删除的好友 id */
        public long userId;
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
			MethodTrace.enter(86178);
			Gson gson = new Gson();
            try {
                // A JsonParseException is printed and swallowed, so data stays null on a fresh
                // Response and callers must check it before use.
                data = gson.fromJson(object.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
			MethodTrace.exit(86178);
		}
    }

    /**
     * 构建请求消息
     * 
     * @return 构建请求是否成功
     */
    @Override
    public boolean build() {
		MethodTrace.enter(86180);
		boolean ret = buildSaasApi("friend.manager.FriendDelete", new Gson().toJson(data),
                "217731");
		MethodTrace.exit(86180);
		return ret;
	}

    /**
     * 创建用于接收响应的对象
     *
     * @return 响应对象
     */
    @Override
    public TelberenResponse createResponse() {
		MethodTrace.enter(86181);
		Response response = new Response();
		MethodTrace.exit(86181);
		return response;
	}

}
