/*
 * Serializes thirdType, country, authCode and identityToken to JSON and hands them to buildSaasApi
 * under dclouduser.account.ThirdAccountLogin, returning its boolean result. The Response returned
 * by createResponse reads the reply into ResponseData, whose nested LoginInfo carries the profile
 * fields. Fill the request fields before calling build.
 */
package com.telberen.client.api.dclouduser.account;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class ThirdAccountLogin extends SaasApiRequest {
	
	public ThirdAccountLogin(){
		MethodTrace.enter(82127);
		// All four request fields are strings, so Gson drops any still null; a request with only
		// thirdType set sends a one-key JSON object.
		data = new RequestData();
		MethodTrace.exit(82127);
	}
	
	public static class RequestData {
		public String thirdType;
		public String country;
		public String authCode;
		public String identityToken;				
	}

	public RequestData data;
	
	public static class Response extends SaasApiResponse {

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.enter(82125);
			Gson gson = new Gson();
			try {
				// Assigns the field, not the parameter. Reply keys with no matching field are
				// ignored, and a parse error leaves data unchanged.
				this.data = gson.fromJson(data.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(82125);
		}
		
		public ResponseData data;
	}	
	
	public static class ResponseData {
		public String bindAccount;
		public String username;
		public String token;
		public String sessionId;
		public LoginInfo loginInfo;
		
		public ResponseData() {
			MethodTrace.enter(82126);
			// Gson uses this constructor, so loginInfo stays an empty object when the reply omits
			// it and is never left as a missing reference by that omission.
			loginInfo = new LoginInfo();
			MethodTrace.exit(82126);
		}
		
		public static class LoginInfo {
			public String avatarMD5;
			public String avatarUrl;
			public String config;
			public String country;
			public String countryName;
			public String entryUrlV2;
			public String entryUrl;
			public boolean hasPwd;
			/**
			 * Held as a long, so an id beyond the int range still parses here; type, by contrast,
			 * is read as an int.
			 */
			public long userId;
			public String nickname;
			public String areaCode;
			public String email;
			public String phone;
			public String openUserId;
			public String openUserToken;
			public String thirdId;
			public int type;
		}
	}
	
	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(82129);
		TelberenResponse response = new Response();
		MethodTrace.exit(82129);
		return response;
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(82128);
		String content = new Gson().toJson(data);
		boolean buildResult = buildSaasApi("dclouduser.account.ThirdAccountLogin", content, "223092");
		MethodTrace.exit(82128);
		return buildResult;
	}
	
}
