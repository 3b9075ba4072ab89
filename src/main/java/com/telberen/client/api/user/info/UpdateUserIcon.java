/*
 * Sends data.pic through user.info.UpdateUserIcon and reads avatarUrl and avatarMD5 back from the
 * reply.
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
 * 更新用户头像
 *
 */
public class UpdateUserIcon extends SaasApiRequest {
	public RequestData data;

	public UpdateUserIcon() {
		MethodTrace.enter(91657);
		data = new RequestData();
		MethodTrace.exit(91657);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(91658);
		boolean ret = buildSaasApi("user.info.UpdateUserIcon", new Gson().toJson(data) , "217731");
		MethodTrace.exit(91658);
		return ret;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(91659);
		Response response = new Response();
		MethodTrace.exit(91659);
		return response;
	}

	public static class RequestData{
		/**
		 * Sent as whatever string the caller sets; no encoding or size check happens before Gson
		 * serializes it.
		 */
		public String pic;	//用户头像
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject dataJson) {
			MethodTrace.enter(91656);
			Gson gson = new Gson();
			try {
				// On a parse error data is null, so avatarUrl and avatarMD5 are both unavailable;
				// an omitted key leaves only that one field null.
				data = gson.fromJson(dataJson.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(91656);
		}
	}

	public static class ResponseData{
		public String avatarUrl;	//用户头像地址
		/**
		 * The reply's MD5 string is kept as given; nothing here compares it with the picture that
		 * was sent.
		 */
		public String avatarMD5;	//用户头像的MD5
	}
}
