/*
 * Serializes deviceId, msgId, isagree and reason to JSON and hands them to buildSaasApi under
 * dclouduser.b2c.ConfirmForCompanyShareDevice, returning its boolean result. createResponse
 * supplies a Response that reads the reply into a one-field ResponseData.
 */
package com.telberen.client.api.dclouduser.b2c;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class ConfirmForCompanyShareDevice extends SaasApiRequest {
	
	public ConfirmForCompanyShareDevice(){
		MethodTrace.enter(82143);
		data = new RequestData();
		MethodTrace.exit(82143);
	}
	
	public static class RequestData {
		public String deviceId;
		public String msgId;
		/**
		 * Always present in the JSON because it is a primitive. A request built without touching
		 * it carries "isagree":false, while null strings are dropped.
		 */
		public boolean isagree;
		public String reason;				
	}
	public RequestData data;
	
	public static class Response extends SaasApiResponse {

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.enter(82142);
			Gson gson = new Gson();
			try {
				// Maps the reply onto ResponseData. If no _nouse key is present the field is 0; if
				// parsing fails, data keeps its previous value and the stack trace is printed.
				this.data = gson.fromJson(data.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(82142);
		}
		
		public ResponseData data;
	}	
	
	public static class ResponseData {
		public int _nouse;
	}
	
	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(82145);
		TelberenResponse response = new Response();
		MethodTrace.exit(82145);
		return response;
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(82144);
		String content = new Gson().toJson(data);
		boolean buildResult = buildSaasApi("dclouduser.b2c.ConfirmForCompanyShareDevice", content, "220452");
		MethodTrace.exit(82144);
		return buildResult;
	}
	
}
