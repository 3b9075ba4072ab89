/*
 * Asks for dclouduser.device.GetAccessControlNum with a device id and a device login name and
 * password, and reads one string from the reply. Each build() call serializes the current data
 * with a new Gson and passes it, with the method name and a fixed string, to buildSaasApi.
 * createResponse() returns the Response that maps the reply.
 */
package com.telberen.client.api.dclouduser.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetAccessControlNum extends SaasApiRequest {

	public GetAccessControlNum() {
		MethodTrace.enter(82171);
		this.data = new RequestData();
		MethodTrace.exit(82171);
	}
	
	public static class RequestData {
		public String devName;
		public String devPassword;
		public String deviceId;
	}
	public RequestData data;
	
	public static class ResponseData {
		/**
		 * Declared as String, so a JSON object or array in this key makes Gson throw, and
		 * parseData catches that and leaves data null.
		 */
		public String accessControlNum;
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(82172);
		boolean result = this.buildSaasApi("dclouduser.device.GetAccessControlNum", new Gson().toJson(this.data), "220452");
		MethodTrace.exit(82172);
		return result;
	}
	
	public static class Response extends SaasApiResponse {
		public ResponseData data;
		
		@Override
		public void parseData(JSONObject dataObject) {
			MethodTrace.enter(82170);
			Gson gson = new Gson();
			try {
				this.data = gson.fromJson(dataObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(82170);
		}

	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(82173);
		Response resp = new Response();
		MethodTrace.exit(82173);
		return resp;
	}

}
