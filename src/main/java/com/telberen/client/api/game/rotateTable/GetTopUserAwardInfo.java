/*
 * Requests game.rotateTable.GetTopUserAwardInfo for one rank position. The reply is decoded into
 * that entry's phone and total plus a list of PrizeListElement prizes. Set data.rankNum before
 * build(), which serializes data with Gson for buildSaasApi; createResponse() gives the Response
 * whose parseData fills ResponseData.
 */
package com.telberen.client.api.game.rotateTable;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetTopUserAwardInfo extends SaasApiRequest {

    // 消息对象

    /** 请求数据 */
    public RequestData data;

    public GetTopUserAwardInfo() {
		MethodTrace.enter(86231);
		data = new RequestData();
		MethodTrace.exit(86231);
	}

    /**
     * rankNum is a primitive, so an unset request is sent as {"rankNum":0}.
     */
    public static class RequestData {
        /** 记录排名 */
        public int rankNum;
    }

    public static class ResponseData {

        /** 电话号码 */
        public String phone;
        /** 总金额 */
        public String totalPrice;
        public List<PrizeListElement> prizeList;

        public ResponseData() {
			MethodTrace.enter(86230);
			// Gson creates ResponseData through this constructor, so a reply without prizeList
			// keeps an empty list.
			prizeList = new ArrayList<>();
			MethodTrace.exit(86230);
		}

        public static class PrizeListElement {
            /** 奖品链接 */
            public String url;
            /**
             * Kept as the reply's string; null when the key is absent.
             */
            public String name;
            /** 奖品金额 */
            public int price;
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
			MethodTrace.enter(86229);
			Gson gson = new Gson();
            // Parse errors are printed and swallowed; data stays null on a fresh Response.
            try {
                data = gson.fromJson(object.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
			MethodTrace.exit(86229);
		}
    }

    /**
     * 构建请求消息
     * 
     * @return 构建请求是否成功
     */
    @Override
    public boolean build() {
		MethodTrace.enter(86232);
		boolean ret = buildSaasApi("game.rotateTable.GetTopUserAwardInfo",
                new Gson().toJson(data), "217731");
		MethodTrace.exit(86232);
		return ret;
	}

    /**
     * 创建用于接收响应的对象
     *
     * @return 响应对象
     */
    @Override
    public TelberenResponse createResponse() {
		MethodTrace.enter(86233);
		Response response = new Response();
		MethodTrace.exit(86233);
		return response;
	}

}
