/*
 * Looks up the username bound to a device. build sends the deviceId from RequestData under
 * civil.device.GetBindingUserInfo, and the Response parses the reply into ResponseData, whose only
 * field is username.
 */
package com.telberen.client.api.civil.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class GetBindingUserInfo extends CivilApiRequest {

	public RequestData data;

	public GetBindingUserInfo() {
		MethodTrace.enter(75142);
		this.data = new RequestData();
		MethodTrace.exit(75142);

	}

	@Override
	public boolean build() {
		MethodTrace.enter(75143);
		// While deviceId is null, Gson omits it and the payload is {}.
		boolean result = this.buildCivilApi("civil.device.GetBindingUserInfo", new Gson().toJson(this.data));
		MethodTrace.exit(75143);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(75144);
		Response res = new Response();
		MethodTrace.exit(75144);
        return res;
	}

	
	public static class RequestData {
		
		public String deviceId;
	}

	public static class Response extends CivilApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject dataObj) {
			MethodTrace.enter(75141);
			Gson gson = new Gson();
			try {
				// A JsonParseException is printed and swallowed, so data can be null after
				// parsing.
				this.data = gson.fromJson(dataObj.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(75141);
		}
	}

	public static class ResponseData {

		/**
		 * Stays null if the reply has no username key.
		 */
		public String username;
	}

}
