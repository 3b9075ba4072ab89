/*
 * Prepares the dclouduser.device.ApplyForDeviceReset call. Four string fields are set on data, and
 * build() turns them into JSON and passes that to buildSaasApi. The Response made by
 * createResponse() then reads the reply into a ResponseData.
 */
package com.telberen.client.api.dclouduser.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class ApplyForDeviceReset extends SaasApiRequest {

	public ApplyForDeviceReset() {
		MethodTrace.enter(82163);
		this.data = new RequestData();
		MethodTrace.exit(82163);
	}
	
	/**
	 * All four fields start as null, and Gson leaves null fields out of the JSON, so any field not
	 * set before build() is not sent at all.
	 */
	public static class RequestData {
		public String authPassword;
		public String code;
		public String deviceId;
		public String newPassword;
	}
	public RequestData data;
	
	public static class ResponseData {
		public int _nouse;
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(82164);
		boolean result = this.buildSaasApi("dclouduser.device.ApplyForDeviceReset", new Gson().toJson(this.data), "221300");
		MethodTrace.exit(82164);
		return result;
	}
	
	public static class Response extends SaasApiResponse {
		public ResponseData data;
		
		@Override
		public void parseData(JSONObject dataObject) {
			MethodTrace.enter(82162);
			Gson gson = new Gson();
			try {
				this.data = gson.fromJson(dataObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(82162);
		}

	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(82165);
		Response resp = new Response();
		MethodTrace.exit(82165);
		return resp;
	}

}
