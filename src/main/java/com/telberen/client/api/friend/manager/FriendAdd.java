/*
 * Builds a request for the friend.manager.FriendAdd operation and reads its reply. The caller sets
 * data.account, build() turns data into JSON with Gson and passes it to buildSaasApi, and
 * createResponse() gives a fresh Response whose parseData fills its own data.
 */
package com.telberen.client.api.friend.manager;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class FriendAdd extends SaasApiRequest {

    // 消息对象

    /** 请求数据 */
    public RequestData data;

    public FriendAdd() {
		MethodTrace.enter(86175);
		data = new RequestData();
		MethodTrace.exit(86175);
	}

    public static class RequestData {
        /** 要添加的用户的帐号 */
        public String account;
    }

    public static class ResponseData {

        /**
         * Reads as 0 when the reply JSON has no _nouse key, because Gson leaves fields it finds no
         * value for at their defaults.
         */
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
			MethodTrace.enter(86174);
			Gson gson = new Gson();
            try {
                // On a malformed reply the exception is only printed, so data keeps its earlier
                // value, which is null on a fresh Response.
                data = gson.fromJson(object.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
			MethodTrace.exit(86174);
		}
    }

    /**
     * 构建请求消息
     * 
     * @return 构建请求是否成功
     */
    @Override
    public boolean build() {
		MethodTrace.enter(86176);
		// data is read here, so account must be set before build(); Gson leaves out null fields by
		// default, so an unset account is sent as {}.
		boolean ret = buildSaasApi("friend.manager.FriendAdd", new Gson().toJson(data),
                "217731");
		MethodTrace.exit(86176);
		return ret;
	}

    /**
     * 创建用于接收响应的对象
     * 
     * @return 响应对象
     */
    @Override
    public TelberenResponse createResponse() {
		MethodTrace.enter(86177);
		Response response = new Response();
		MethodTrace.exit(86177);
		return response;
	}

}
