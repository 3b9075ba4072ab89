/*
 * Packs the six string fields of data into JSON and passes them, under the API name
 * dclouduser.account.ThirdAccountBindEmailOrPhone, to buildSaasApi. build returns that call's
 * boolean result unchanged. createResponse supplies the Response whose parseData maps the reply
 * into ResponseData and its nested LoginInfo. Callers fill data before calling build, because
 * build serializes whatever the fields hold at that moment.
 */
package com.telberen.client.api.dclouduser.account;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class ThirdAccountBindEmailOrPhone extends SaasApiRequest {
	
	public ThirdAccountBindEmailOrPhone(){
		MethodTrace.enter(82122);
		// Created here so callers can assign fields straight away. Gson leaves out strings that
		// are still null, so unset fields are absent from the JSON rather than sent as null.
		data = new RequestData();
		MethodTrace.exit(82122);
	}
	
	public static class RequestData {
		public String account;
		public String password;
		public String areaCode;
		public String thirdType;
		public String thirdId;
		public String type;		
	}
	public RequestData data;
	
	public static class Response extends SaasApiResponse {

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.enter(82120);
			Gson gson = new Gson();
			try {
				// this.data names the Response field, not the JSONObject parameter. On a parse
				// error the assignment is skipped, so the field keeps its previous value, which is
				// null on a first parse.
				this.data = gson.fromJson(data.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(82120);
		}
		
		public ResponseData data;
	}	
	
	public static class ResponseData {
		public String username;
		public String openUserId;
		/**
		 * Declared as int, so a reply number outside the int range makes fromJson throw, and
		 * parseData's catch handles it.
		 */
		public int userId;
		public String openUserToken;
		public LoginInfo loginInfo;
		
		public ResponseData() {
			MethodTrace.enter(82121);
			// Gson builds ResponseData through this no-argument constructor, so a reply without a
			// loginInfo key leaves an empty LoginInfo instead of null.
			loginInfo = new LoginInfo();
			MethodTrace.exit(82121);
		}
		
		public static class LoginInfo {
			public String avatarMD5;
			public String avatarUrl;
			public String config;
			public String country;
			public String countryName;
			public String entryUrlV2;
			public String entryUrl;
			public String nickname;
			public String areaCode;
			public boolean hasPwd;
		}
	}
	
	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(82124);
		TelberenResponse response = new Response();
		MethodTrace.exit(82124);
		return response;
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(82123);
		String content = new Gson().toJson(data);
		boolean buildResult = buildSaasApi("dclouduser.account.ThirdAccountBindEmailOrPhone", content, "223106");
		MethodTrace.exit(82123);
		return buildResult;
	}
	
}
