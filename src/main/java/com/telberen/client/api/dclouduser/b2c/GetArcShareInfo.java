/*
 * Sends only deviceId as JSON to buildSaasApi under dclouduser.b2c.GetArcShareInfo and returns its
 * boolean result. The Response from createResponse reads the reply's configureTime string into
 * ResponseData.
 */
package com.telberen.client.api.dclouduser.b2c;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetArcShareInfo extends SaasApiRequest {
	
	public GetArcShareInfo(){
		MethodTrace.enter(82151);
		// With deviceId left null, Gson writes an empty JSON object, {}, as the request content.
		data = new RequestData();
		MethodTrace.exit(82151);
	}
	
	public static class RequestData {
		public String deviceId;				
	}
	public RequestData data;
	
	public static class Response extends SaasApiResponse {

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.enter(82150);
			Gson gson = new Gson();
			try {
				this.data = gson.fromJson(data.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(82150);
		}
		
		public ResponseData data;
	}	
	
	public static class ResponseData {
		/**
		 * The only field read from the reply. It stays null if the reply has no configureTime key,
		 * and data itself is not assigned if parsing fails.
		 */
		public String configureTime;
	}
	
	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(82153);
		TelberenResponse response = new Response();
		MethodTrace.exit(82153);
		return response;
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(82152);
		String content = new Gson().toJson(data);
		boolean buildResult = buildSaasApi("dclouduser.b2c.GetArcShareInfo", content, "220452");
		MethodTrace.exit(82152);
		return buildResult;
	}
	
}
