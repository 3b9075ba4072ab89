/*
 * Builds a request carrying a token and a numeric authId under the shared "pass" API name with
 * flag "F". The operation is named by the final method field, set to "deleteUserAuthTaget". The
 * constructor creates data, build serialises it through Utils, and createResponse supplies a
 * Response that fills ResponseData from the reply.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

 public class DeleteUserAuthTaget extends BaseRequest {

		public DeleteUserAuthTaget() {
			MethodTrace.enter(83265);
			data = new RequestData();
			MethodTrace.exit(83265);
		}
		
		@Override
		public boolean build(int id) {
			MethodTrace.enter(83266);
        	boolean result = buildApi("pass", Utils.toJSONByBean(data), id, "F");
        	MethodTrace.exit(83266);
        	return result;
		}
		
		@Override
		public BaseResponse createResponse() {
			MethodTrace.enter(83267);
			Response response = new Response();
			MethodTrace.exit(83267);
			return response;
		}
		
		public RequestData data;
		public static class RequestData {
			public RequestData() {
				method = "deleteUserAuthTaget";
				token = "";
			}
			public final String method;
			public String token;
			/**
			 * A primitive long with no initialiser, so it holds 0 until the caller sets it.
			 */
			public long authId;
		}
		
		public static class Response extends BaseResponse {
			public ResponseData data;
			@Override
			public void parseData(JSONObject jsonData) {
				MethodTrace.enter(83063);
				data = Utils.toBeanByJSON(jsonData, ResponseData.class);
				MethodTrace.exit(83063);
			}
		}
		
		public static class ResponseData {
			public int _nouse;
		}
 }
