/*
 * Requests dclouduser.device.GetDeviceSensitive with a device id and login, and reads two integer
 * values back. build() serializes data at call time. The Response from createResponse() maps the
 * reply's data object into ResponseData.
 */
package com.telberen.client.api.dclouduser.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetDeviceSensitive extends SaasApiRequest {

	public GetDeviceSensitive() {
		MethodTrace.enter(82200);
		this.data = new RequestData();
		MethodTrace.exit(82200);
	}
	
	public static class RequestData {
		public String devName;
		public String devPassword;
		public String deviceId;
	}
	public RequestData data;
	
	public static class ResponseData {
		/**
		 * Primitive ints whose capitalized names must match the JSON keys exactly; a key missing
		 * from the reply reads as 0, so a missing value cannot be told apart from a real 0.
		 */
		public int MotionDetect;
		public int VideoAnalyseRule;
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(82201);
		boolean result = this.buildSaasApi("dclouduser.device.GetDeviceSensitive", new Gson().toJson(this.data), "220495");
		MethodTrace.exit(82201);
		return result;
	}
	
	public static class Response extends SaasApiResponse {
		public ResponseData data;
		
		@Override
		public void parseData(JSONObject dataObject) {
			MethodTrace.enter(82199);
			Gson gson = new Gson();
			try {
				this.data = gson.fromJson(dataObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(82199);
		}

	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(82202);
		Response resp = new Response();
		MethodTrace.exit(82202);
		return resp;
	}

}
