/*
 * Sends a new nickname through user.info.ModifyUserNickname; the reply holds only a placeholder.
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
 * 修改用户昵称
 *
 */
public class ModifyUserNickname extends SaasApiRequest {
	public RequestData data;

	/**
	 * The constructor creates data so callers can set data.nickname directly; each
	 * MethodTrace.enter here is matched by an exit with the same number.
	 */
	public ModifyUserNickname() {
		MethodTrace.enter(91653);
		data = new RequestData();
		MethodTrace.exit(91653);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(91654);
		boolean ret = buildSaasApi("user.info.ModifyUserNickname", new Gson().toJson(data) , "217731");
		MethodTrace.exit(91654);
		return ret;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(91655);
		Response response = new Response();
		MethodTrace.exit(91655);
		return response;
	}

	public static class RequestData{
		/**
		 * Gson omits a null value, giving an empty body {}, while an empty string is sent as "".
		 */
		public String nickname;	//用户昵称
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject dataJson) {
			MethodTrace.enter(91652);
			Gson gson = new Gson();
			try {
				// JsonParseException, including Gson syntax errors, is printed and swallowed, and
				// data stays null.
				data = gson.fromJson(dataJson.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(91652);
		}
	}

	public static class ResponseData{
		public int _nouse;	//占位
	}
}
