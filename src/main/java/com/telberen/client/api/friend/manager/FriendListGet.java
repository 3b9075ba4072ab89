/*
 * Requests friend.manager.FriendListGet for a list of user ids and maps the reply's friendList
 * into FriendListElement objects. The caller adds ids to data.userId. build() serializes data with
 * Gson and passes it to buildSaasApi. The Response from createResponse() decodes the returned JSON
 * in parseData.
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

public class FriendListGet extends SaasApiRequest {

    // 消息对象

    /** 请求数据 */
    public RequestData data;

    public FriendListGet() {
		MethodTrace.enter(86185);
		data = new RequestData();
		MethodTrace.exit(86185);
	}

    public static class RequestData {
        /** 要获取的用户 id 列表 */
        public List<Long> userId;

        public RequestData() {
			MethodTrace.enter(86182);
			// Starting with an empty list lets callers add ids at once; with no ids added, Gson
			// sends {"userId":[]}.
			userId = new ArrayList<>();
			MethodTrace.exit(86182);
		}
    }

    public static class ResponseData {

        public List<FriendListElement> friendList;

        public ResponseData() {
			MethodTrace.enter(86184);
			// Gson builds ResponseData through this no-arg constructor, so a reply without a
			// friendList key leaves an empty list instead of null.
			friendList = new ArrayList<>();
			MethodTrace.exit(86184);
		}

        public static class FriendListElement {
            /**
             * Reads as 0 when an element has no userId key.
             */
            public long userId;
            /** 用户昵称 */
            public String nickname;
            /** 账号 */
            public String account;
            /** 别名 */
            public String alias;
            /** 备注 */
            public String remark;
            /** 用户头像 */
            public String userIcon;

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
			MethodTrace.enter(86183);
			Gson gson = new Gson();
            try {
                // Parse errors are only printed; data then keeps its prior value, which is null on
                // a fresh Response.
                data = gson.fromJson(object.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
			MethodTrace.exit(86183);
		}
    }

    /**
     * 构建请求消息
     * 
     * @return 构建请求是否成功
     */
    @Override
    public boolean build() {
		MethodTrace.enter(86186);
		boolean ret = buildSaasApi("friend.manager.FriendListGet", new Gson().toJson(data),
                "217731");
		MethodTrace.exit(86186);
		return ret;
	}

    /**
     * 创建用于接收响应的对象
     *
     * @return 响应对象
     */
    @Override
    public TelberenResponse createResponse() {
		MethodTrace.enter(86187);
		Response response = new Response();
		MethodTrace.exit(86187);
		return response;
	}

}
