/*
 * Requests game.rotateTable.GetAwardDisplayList for a window of records given by start and count.
 * The reply is decoded into todayAwardNum plus a list of AwardDisplayListElement entries. build()
 * serializes data with Gson for buildSaasApi, and createResponse() returns the Response whose
 * parseData fills ResponseData.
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

public class GetAwardDisplayList extends SaasApiRequest {

    // 消息对象

    /** 请求数据 */
    public RequestData data;

    public GetAwardDisplayList() {
		MethodTrace.enter(86207);
		data = new RequestData();
		MethodTrace.exit(86207);
	}

    /**
     * Both fields are primitives, so an unset request is sent as {"start":0,"count":0}; set them
     * before build().
     */
    public static class RequestData {
        /** 记录索引 */
        public long start;
        /** 获取记录的条数 */
        public int count;
    }

    public static class ResponseData {

        /** 当前用户当天获奖数量 */
        public String todayAwardNum;
        public List<AwardDisplayListElement> awardDisplayList;

        public ResponseData() {
			MethodTrace.enter(86206);
			// Gson creates ResponseData through this constructor, so a reply without
			// awardDisplayList leaves an empty list instead of null.
			awardDisplayList = new ArrayList<>();
			MethodTrace.exit(86206);
		}

        public static class AwardDisplayListElement {
            /** 所取数据的Id */
            public long id;
            /** 中奖文案 */
            public String copywriting;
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
			MethodTrace.enter(86205);
			Gson gson = new Gson();
            try {
                // A JsonParseException is only printed, so data stays null on a fresh Response.
                data = gson.fromJson(object.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
			MethodTrace.exit(86205);
		}
    }

    /**
     * 构建请求消息
     * 
     * @return 构建请求是否成功
     */
    @Override
    public boolean build() {
		MethodTrace.enter(86208);
		boolean ret = buildSaasApi("game.rotateTable.GetAwardDisplayList",
                new Gson().toJson(data), "217731");
		MethodTrace.exit(86208);
		return ret;
	}

    /**
     * 创建用于接收响应的对象
     *
     * @return 响应对象
     */
    @Override
    public TelberenResponse createResponse() {
		MethodTrace.enter(86209);
		Response response = new Response();
		MethodTrace.exit(86209);
		return response;
	}

}
