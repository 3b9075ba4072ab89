/*
 * Requests game.rotateTable.GetRotateTable for a given type. The reply is decoded into an id plus
 * a list of RotateTableDetailListElement entries, one per area. build() serializes data with Gson
 * for buildSaasApi, and createResponse() returns the Response whose parseData fills ResponseData.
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

public class GetRotateTable extends SaasApiRequest {

    // 消息对象

    /** 请求数据 */
    public RequestData data;

    public GetRotateTable() {
		MethodTrace.enter(86222);
		data = new RequestData();
		MethodTrace.exit(86222);
	}

    /**
     * Gson omits a null type by default, so an unset request is sent as {}.
     */
    public static class RequestData {
        /** 用户类型 */
        public String type;
    }

    public static class ResponseData {

        /** 当前抽奖次数Id */
        public String id;
        public List<RotateTableDetailListElement> rotateTableDetailList;

        public ResponseData() {
			MethodTrace.enter(86221);
			// Gson builds ResponseData through this constructor, so a reply missing
			// rotateTableDetailList still yields an empty list.
			rotateTableDetailList = new ArrayList<>();
			MethodTrace.exit(86221);
		}

        /**
         * areaNum and price are ints, so a missing key reads as 0 and cannot be told apart from a
         * real 0.
         */
        public static class RotateTableDetailListElement {
            /** 区号 */
            public int areaNum;
            /** 奖品金额 */
            public int price;
            /** 奖品链接 */
            public String url;
            /** 奖品名称 */
            public String name;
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
			MethodTrace.enter(86220);
			Gson gson = new Gson();
            try {
                // Parse errors are only printed; data stays null on a fresh Response.
                data = gson.fromJson(object.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
			MethodTrace.exit(86220);
		}
    }

    /**
     * 构建请求消息
     * 
     * @return 构建请求是否成功
     */
    @Override
    public boolean build() {
		MethodTrace.enter(86223);
		boolean ret = buildSaasApi("game.rotateTable.GetRotateTable", new Gson().toJson(data),
                "217731");
		MethodTrace.exit(86223);
		return ret;
	}

    /**
     * 创建用于接收响应的对象
     *
     * @return 响应对象
     */
    @Override
    public TelberenResponse createResponse() {
		MethodTrace.enter(86224);
		Response response = new Response();
		MethodTrace.exit(86224);
		return response;
	}

}
