/*
 * Requests game.rotateTable.GetMyAwardInfoList and decodes the reply into a list of
 * AwardInfoListElement entries holding prize, recipient and expiry fields. RequestData holds only
 * _nouse. build() serializes it with Gson and passes it to buildSaasApi, and createResponse()
 * gives the Response whose parseData fills ResponseData.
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

public class GetMyAwardInfoList extends SaasApiRequest {

    // 消息对象

    /** 请求数据 */
    public RequestData data;

    public GetMyAwardInfoList() {
		MethodTrace.enter(86217);
		data = new RequestData();
		MethodTrace.exit(86217);
	}

    public static class RequestData {

        /**
         * Always serialized, giving a request body of {"_nouse":0}.
         */
        public int _nouse;
    }

    public static class ResponseData {

        public List<AwardInfoListElement> awardInfoList;

        public ResponseData() {
			MethodTrace.enter(86216);
			// Because Gson builds ResponseData through this constructor, a reply with no
			// awardInfoList key gives an empty list.
			awardInfoList = new ArrayList<>();
			MethodTrace.exit(86216);
		}

        /**
         * id and price are the only numeric fields; leftDays, endTime, type, status and the others
         * are kept as the strings the reply carries, and absent keys leave them null, with id and
         * price at 0.
         */
        public static class AwardInfoListElement {
            /** 奖品编号 */
            public long id;
            /** 奖品链接 */
            public String url;
            /** 奖品金额 */
            public int price;
            public String leftDays;
            /** 收件人姓名 */
            public String userName;
            /** 联系方式 */
            public String contactInfo;
            /** 地址 */
            public String address;
            /** 详细地址 */
            public String detailAddress;
            /** 奖品过期时间 */
            public String endTime;
            /** 红包链接 */
            public String couponUrl;
            /** 类型 */
            public String type;
            public String name;
            /** 状态 */
            public String status;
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
			MethodTrace.enter(86215);
			Gson gson = new Gson();
            try {
                // A JsonParseException is printed and swallowed, so data stays null on a fresh
                // Response.
                data = gson.fromJson(object.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
			MethodTrace.exit(86215);
		}
    }

    /**
     * 构建请求消息
     * 
     * @return 构建请求是否成功
     */
    @Override
    public boolean build() {
		MethodTrace.enter(86218);
		boolean ret = buildSaasApi("game.rotateTable.GetMyAwardInfoList",
                new Gson().toJson(data), "217731");
		MethodTrace.exit(86218);
		return ret;
	}

    /**
     * 创建用于接收响应的对象
     *
     * @return 响应对象
     */
    @Override
    public TelberenResponse createResponse() {
		MethodTrace.enter(86219);
		Response response = new Response();
		MethodTrace.exit(86219);
		return response;
	}

}
