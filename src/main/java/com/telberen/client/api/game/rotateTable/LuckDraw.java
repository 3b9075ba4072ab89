/*
 * Sends a game.rotateTable.LuckDraw request carrying a String id. The single-result reply is
 * decoded into area, price, link, name, id, type and remaining draw count. build() serializes data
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

public class LuckDraw extends SaasApiRequest {

    // 消息对象

    /** 请求数据 */
    public RequestData data;

    public LuckDraw() {
		MethodTrace.enter(86410);
		data = new RequestData();
		MethodTrace.exit(86410);
	}

    /**
     * Gson leaves out a null id by default, so an unset request goes out as {}.
     */
    public static class RequestData {
        /** 抽奖次数Id */
        public String id;
    }

    /**
     * The numeric fields read as 0 and the strings as null when the reply omits them.
     */
    public static class ResponseData {

        /** 区号 */
        public int areaNum;
        /** 奖品价格 */
        public int price;
        /** 奖品链接 */
        public String url;
        /** 剩余次数 */
        public long leftDrawTimes;
        /** 奖品名称 */
        public String name;
        /**
         * The reply's own id, kept as a String like the request id.
         */
        public String id;
        /** 类型 */
        public String type;
    }

    public static class Response extends SaasApiResponse {

        /** 响应数据 */
        public ResponseData data;

        /**
         * 解析响应中的 data 字段
         */
        @Override
        public void parseData(JSONObject object) {
			MethodTrace.enter(86409);
			Gson gson = new Gson();
            try {
                // A JsonParseException is only printed; data stays null on a fresh Response.
                data = gson.fromJson(object.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
			MethodTrace.exit(86409);
		}
    }

    /**
     * 构建请求消息
     * 
     * @return 构建请求是否成功
     */
    @Override
    public boolean build() {
		MethodTrace.enter(86411);
		boolean ret = buildSaasApi("game.rotateTable.LuckDraw", new Gson().toJson(data),
				"217731");
		MethodTrace.exit(86411);
		return ret;
	}

    /**
     * 创建用于接收响应的对象
     *
     * @return 响应对象
     */
    @Override
    public TelberenResponse createResponse() {
		MethodTrace.enter(86412);
		Response response = new Response();
		MethodTrace.exit(86412);
		return response;
	}

}
