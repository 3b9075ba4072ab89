/*
 * Fetches the profile through user.info.GetUserInfo with a placeholder body. The reply's profile
 * fields and linked third-party accounts are mapped into ResponseData.
 */
package com.telberen.client.api.user.info;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取用户信息
 *
 */
public class GetUserInfo extends SaasApiRequest {
	public RequestData data;

	public GetUserInfo() {
		MethodTrace.enter(91641);
		data = new RequestData();
		MethodTrace.exit(91641);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(91642);
		boolean ret = buildSaasApi("user.info.GetUserInfo", new Gson().toJson(data) , "217731");
		MethodTrace.exit(91642);
		return ret;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(91643);
		Response response = new Response();
		MethodTrace.exit(91643);
		return response;
	}

	public static class RequestData{
		/**
		 * Sent as {"_nouse":0} because a primitive int is never null, so the body is never an
		 * empty object.
		 */
		public int _nouse;	//占位
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject dataJson) {
			MethodTrace.enter(91639);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(dataJson.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(91639);
		}
	}

	public static class ResponseData{
		public String nickname;	//用户昵称
		public String country;	//用户国家
		/**
		 * A long holds ids above the int range; a missing key leaves it 0.
		 */
		public long userId;	//用户ID
		public String email;	//用户邮箱
		public String phone;	//用户手机号
		public String avatarUrl;	//用户头像地址
		public String avatarMD5;	//用户头像MD5
		public List<ThirdAccountsElement> thirdAccounts;

		public ResponseData() {
			MethodTrace.enter(91640);
			// Pre-filled because Gson calls this constructor, so a reply without thirdAccounts
			// yields an empty list instead of null.
			thirdAccounts = new ArrayList<ThirdAccountsElement>();
			MethodTrace.exit(91640);
		}
		
		public static class ThirdAccountsElement{
			public String type;	//第三方供应商类型
			public String nickname;	//第三方账号昵称
		}
	}
}
