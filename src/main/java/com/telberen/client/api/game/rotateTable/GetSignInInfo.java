/*
 * Requests game.rotateTable.GetSignInInfo and decodes the reply into sign-in, share, publish and
 * reminder flags plus a weekly day count. RequestData holds only _nouse. build() serializes it
 * with Gson for buildSaasApi, and createResponse() gives the Response whose parseData fills
 * ResponseData.
 */
package com.telberen.client.api.game.rotateTable;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetSignInInfo extends SaasApiRequest {

    // 消息对象

    /** 请求数据 */
    public RequestData data;

    public GetSignInInfo() {
		MethodTrace.enter(86226);
		data = new RequestData();
		MethodTrace.exit(86226);
	}

    public static class RequestData {

        /**
         * Always written, so the request body is {"_nouse":0}.
         */
        public int _nouse;
    }

    /**
     * All fields are primitives, so a key absent from the reply reads as false or 0, the same as a
     * real false or 0.
     */
    public static class ResponseData {
        /** 签到 */
        public boolean signIn;
        /** 分享 */
        public boolean shared;
        /** 发布 */
        public boolean published;
        /** true为开启提醒,false为不开启提醒 */
        public boolean reminderSwitch;
        /** 周连续签到天数 */
        public long weeklyContinuousDay;
    }

    public static class Response extends SaasApiResponse {

        /** 响应数据 */
        public ResponseData data;

        /**
         * 解析响应中的 data 字段
         */
        @Override
        public void parseData(JSONObject object) {
			MethodTrace.enter(86225);
			Gson gson = new Gson();
            try {
                // A JsonParseException is only printed, so data stays null on a fresh Response and
                // callers must check it.
                data = gson.fromJson(object.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
			MethodTrace.exit(86225);
		}
    }

    /**
     * 构建请求消息
     * 
     * @return 构建请求是否成功
     */
    @Override
    public boolean build() {
		MethodTrace.enter(86227);
		boolean ret = buildSaasApi("game.rotateTable.GetSignInInfo", new Gson().toJson(data),
                "217731");
		MethodTrace.exit(86227);
		return ret;
	}

    /**
     * 创建用于接收响应的对象
     *
     * @return 响应对象
     */
    @Override
    public TelberenResponse createResponse() {
		MethodTrace.enter(86228);
		Response response = new Response();
		MethodTrace.exit(86228);
		return response;
	}

}
