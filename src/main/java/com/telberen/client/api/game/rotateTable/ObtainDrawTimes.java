/*
 * Sends a game.rotateTable.ObtainDrawTimes request carrying a type string and decodes the reply's
 * remaining draw count into Response.data. build() serializes data with Gson for buildSaasApi, and
 * createResponse() gives the Response whose parseData fills ResponseData.
 */
package com.telberen.client.api.game.rotateTable;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class ObtainDrawTimes extends SaasApiRequest {

    // 消息对象

    /** 请求数据 */
    public RequestData data;

    public ObtainDrawTimes() {
		MethodTrace.enter(86414);
		data = new RequestData();
		MethodTrace.exit(86414);
	}

    /**
     * Gson drops a null type by default, giving {}; with type "x" the body is {"type":"x"}.
     */
    public static class RequestData {
        /** 类型 */
        public String type;
    }

    /**
     * leftDrawTimes reads as 0 when the reply omits it, which looks the same as no draws left.
     */
    public static class ResponseData {

        /** 剩余次数 */
        public long leftDrawTimes;
    }

    public static class Response extends SaasApiResponse {

        /** 响应数据 */
        public ResponseData data;

        /**
         * 解析响应中的 data 字段
         */
        @Override
        public void parseData(JSONObject object) {
			MethodTrace.enter(86413);
			Gson gson = new Gson();
            try {
                // Parse errors are printed and swallowed, so data stays null on a fresh Response.
                data = gson.fromJson(object.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
			MethodTrace.exit(86413);
		}
    }

    /**
     * 构建请求消息
     * 
     * @return 构建请求是否成功
     */
    @Override
    public boolean build() {
		MethodTrace.enter(86415);
		boolean ret = buildSaasApi("game.rotateTable.ObtainDrawTimes",
                new Gson().toJson(data), "217731");
		MethodTrace.exit(86415);
		return ret;
	}

    /**
     * 创建用于接收响应的对象
     *
     * @return 响应对象
     */
    @Override
    public TelberenResponse createResponse() {
		MethodTrace.enter(86416);
		Response response = new Response();
		MethodTrace.exit(86416);
		return response;
	}

}
