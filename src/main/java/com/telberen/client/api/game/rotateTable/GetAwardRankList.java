/*
 * Requests game.rotateTable.GetAwardRankList and decodes the reply into a list of
 * AwardRankListElement entries. RequestData holds only _nouse. build() serializes it with Gson and
 * passes it to buildSaasApi, and createResponse() gives the Response whose parseData fills
 * ResponseData.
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

public class GetAwardRankList extends SaasApiRequest {

    // 消息对象

    /** 请求数据 */
    public RequestData data;

    public GetAwardRankList() {
		MethodTrace.enter(86212);
		data = new RequestData();
		MethodTrace.exit(86212);
	}

    public static class RequestData {

        /**
         * As a primitive it is always written, so the request body is {"_nouse":0} unless a caller
         * changes it.
         */
        public int _nouse;
    }

    public static class ResponseData {

        public List<AwardRankListElement> awardRankList;

        public ResponseData() {
			MethodTrace.enter(86211);
			// Gson uses this constructor, so a reply lacking awardRankList still yields an empty
			// list.
			awardRankList = new ArrayList<>();
			MethodTrace.exit(86211);
		}

        /**
         * rankNum is an int, so a reply value with a fractional part such as 1.5 makes Gson throw
         * a JsonSyntaxException, a JsonParseException; totalPrice is kept as the reply's string.
         */
        public static class AwardRankListElement {
            /** 手机号码 */
            public String phone;
            /** 排名号 */
            public int rankNum;
            /** 总金额 */
            public String totalPrice;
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
			MethodTrace.enter(86210);
			Gson gson = new Gson();
            try {
                // Such failures land here: they are printed, and data stays null on a fresh
                // Response.
                data = gson.fromJson(object.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
			MethodTrace.exit(86210);
		}
    }

    /**
     * 构建请求消息
     * 
     * @return 构建请求是否成功
     */
    @Override
    public boolean build() {
		MethodTrace.enter(86213);
		boolean ret = buildSaasApi("game.rotateTable.GetAwardRankList",
                new Gson().toJson(data), "217731");
		MethodTrace.exit(86213);
		return ret;
	}

    /**
     * 创建用于接收响应的对象
     *
     * @return 响应对象
     */
    @Override
    public TelberenResponse createResponse() {
		MethodTrace.enter(86214);
		Response response = new Response();
		MethodTrace.exit(86214);
		return response;
	}

}
