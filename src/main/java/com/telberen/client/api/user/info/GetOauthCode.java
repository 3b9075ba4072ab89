/*
 * Sends clientId and authority to user.info.GetOauthCode and reads a single token string back from
 * the reply.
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
 * 获取oauthCode
 *
 */
public class GetOauthCode extends SaasApiRequest {
public RequestData data;
	
	public GetOauthCode() {
		MethodTrace.enter(91636);
		data = new RequestData();
		MethodTrace.exit(91636);
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(91637);
		boolean ret = buildSaasApi("user.info.GetOauthCode", new Gson().toJson(data) , "217731");
		MethodTrace.exit(91637);
		return ret;
	}
	
	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(91638);
		Response response = new Response();
		MethodTrace.exit(91638);
		return response;
	}

	public static class RequestData{
		/**
		 * Gson leaves null fields out of the body, so an unset clientId or authority is simply
		 * absent.
		 */
		public String clientId;	//clientId
		public String authority;	//授权类型
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;
		
		@Override
		public void parseData(JSONObject dataJson) {
			MethodTrace.enter(91635);
			Gson gson = new Gson();
			try {
				// A parse failure is printed and leaves data null, while a reply without token
				// gives a non-null data whose token is null.
				data = gson.fromJson(dataJson.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(91635);
		}
	}
	
	public static class ResponseData{
		public String token;	//token
	}
}
