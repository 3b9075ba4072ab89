/*
 * Builds a request that names collections to remove for a device channel, carrying token, names,
 * channelId and deviceId. It goes under the shared "pass" API name, with the operation named
 * inside the body. The constructor creates the RequestData bean and callers fill it. build
 * serialises it to JSON through Utils and hands it to buildApi. createResponse supplies the
 * Response whose parseData maps the reply JSON onto ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

 public class DeleteCollection extends BaseRequest {

		public DeleteCollection() {
			MethodTrace.enter(82636);
			data = new RequestData();
			MethodTrace.exit(82636);
		}
		
		@Override
		public boolean build(int id) {
			MethodTrace.enter(82637);
        	// The result is held in a local so the trace exit runs before returning. Each "pass"
        	// request in these files pairs that name with flag "F".
        	boolean result = buildApi("pass", Utils.toJSONByBean(data), id, "F");
        	MethodTrace.exit(82637);
        	return result;
		}
		
		@Override
		public BaseResponse createResponse() {
			MethodTrace.enter(82638);
			Response response = new Response();
			MethodTrace.exit(82638);
			return response;
		}
		
		public RequestData data;
		public static class RequestData {
			public RequestData() {
				// method is final and set only here, so every body serialised from this bean names
				// "deleteCollection". Since buildApi only gets the shared "pass", this field is
				// what carries the operation.
				method = "deleteCollection";
				token = "";
				names = "";
				channelId = "";
				deviceId = "";
			}
			public final String method;
			public String token;
			/**
			 * 收藏名称
			 */
			public String names;
			/**
			 * 通道ID号
			 */
			public String channelId;
			/**
			 * 设备ID号
			 */
			public String deviceId;
		}
		
		public static class Response extends BaseResponse {
			public ResponseData data;
			@Override
			public void parseData(JSONObject jsonData) {
				MethodTrace.enter(82635);
				data = Utils.toBeanByJSON(jsonData, ResponseData.class);
				MethodTrace.exit(82635);
			}
		}
		
		public static class ResponseData {
			public int _nouse;
		}
 }
