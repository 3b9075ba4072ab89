/*
 * Sends a friend.manager.FriendMessageDelete request carrying one message id and reads the reply
 * into Response.data. The caller sets data.msgId before build(), which serializes data with Gson
 * for buildSaasApi; createResponse() gives the Response that parseData fills.
 */
package com.telberen.client.api.friend.manager;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class FriendMessageDelete extends SaasApiRequest {

    // 消息对象

    /** 请求数据 */
    public RequestData data;

    public FriendMessageDelete() {
		MethodTrace.enter(86189);
		data = new RequestData();
		MethodTrace.exit(86189);
	}

    /**
     * msgId is a primitive, so an unset id goes out as {"msgId":0} instead of being left out.
     */
    public static class RequestData {
        /** 要删除的消息的 id */
        public long msgId;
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
			MethodTrace.enter(86188);
			Gson gson = new Gson();
            try {
                // On JsonParseException the stack trace is printed and data stays as it was, null
                // on a fresh Response.
                data = gson.fromJson(object.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
			MethodTrace.exit(86188);
		}
    }

    /**
     * 构建请求消息
     * 
     * @return 构建请求是否成功
     */
    @Override
    public boolean build() {
		MethodTrace.enter(86190);
		boolean ret = buildSaasApi("friend.manager.FriendMessageDelete",
                new Gson().toJson(data), "217731");
		MethodTrace.exit(86190);
		return ret;
	}

    /**
     * 创建用于接收响应的对象
     *
     * @return 响应对象
     */
    @Override
    public TelberenResponse createResponse() {
		MethodTrace.enter(86191);
		Response response = new Response();
		MethodTrace.exit(86191);
		return response;
	}

}
