/*
 * Sends a friend.manager.FriendUpdate request that names a friend by userId with an alias and a
 * remark, and reads the reply into Response.data. build() serializes data with Gson and passes it
 * to buildSaasApi, and createResponse() gives the Response whose parseData fills ResponseData.
 */
package com.telberen.client.api.friend.manager;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class FriendUpdate extends SaasApiRequest {

    // 消息对象

    /** 请求数据 */
    public RequestData data;

    public FriendUpdate() {
		MethodTrace.enter(86202);
		data = new RequestData();
		MethodTrace.exit(86202);
	}

    /**
     * Gson omits null strings by default, so userId 7 with only remark "a" set goes out as
     * {"userId":7,"remark":"a"}, and an unset userId goes out as 0.
     */
    public static class RequestData {
        /** 该好友 id */
        public long userId;
        /** 要设置的别名 */
        public String alias;
        /** 要设置的备注 */
        public String remark;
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
			MethodTrace.enter(86201);
			Gson gson = new Gson();
            try {
                // Parse errors are printed and swallowed; data keeps its previous value, null on a
                // fresh Response.
                data = gson.fromJson(object.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
			MethodTrace.exit(86201);
		}
    }

    /**
     * 构建请求消息
     * 
     * @return 构建请求是否成功
     */
    @Override
    public boolean build() {
		MethodTrace.enter(86203);
		boolean ret = buildSaasApi("friend.manager.FriendUpdate", new Gson().toJson(data),
                "217731");
		MethodTrace.exit(86203);
		return ret;
	}

    /**
     * 创建用于接收响应的对象
     *
     * @return 响应对象
     */
    @Override
    public TelberenResponse createResponse() {
		MethodTrace.enter(86204);
		Response response = new Response();
		MethodTrace.exit(86204);
		return response;
	}

}
