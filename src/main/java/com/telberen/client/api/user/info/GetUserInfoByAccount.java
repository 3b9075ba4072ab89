/*
 * Looks up a user by data.type and data.account through user.info.GetUserInfoByAccount. The reply
 * gives back a numeric userId and a userStatus string.
 */
package com.telberen.client.api.user.info;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * 根据账号获取用户信息
 *
 */
public class GetUserInfoByAccount extends SaasApiRequest {
	public RequestData data;

	public GetUserInfoByAccount() {
		MethodTrace.enter(91645);
		data = new RequestData();
		MethodTrace.exit(91645);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(91646);
		// Each build() serializes data as it is at this moment, so fields changed afterwards are
		// not part of this JSON string.
		boolean ret = buildSaasApi("user.info.GetUserInfoByAccount", new Gson().toJson(data) , "217731");
		MethodTrace.exit(91646);
		return ret;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(91647);
		Response response = new Response();
		MethodTrace.exit(91647);
		return response;
	}

	public static class RequestData{
		public String type;	//类型
		public String account;	//账号
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject dataJson) {
			MethodTrace.enter(91644);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(dataJson.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(91644);
		}
	}

	public static class ResponseData{
		/**
		 * Left at 0 when the reply omits the key, which cannot be told apart from a real id of 0.
		 */
		public long userId;	//userId
		public String userStatus;	//userStatus
	}
}
