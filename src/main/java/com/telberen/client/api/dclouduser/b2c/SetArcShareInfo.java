/*
 * Sends only deviceId as JSON to buildSaasApi under dclouduser.b2c.SetArcShareInfo and returns its
 * boolean result. The Response from createResponse maps the reply into a ResponseData with one int
 * field.
 */
package com.telberen.client.api.dclouduser.b2c;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class SetArcShareInfo extends SaasApiRequest {
	
	public SetArcShareInfo(){
		MethodTrace.enter(82155);
		// The request has the same shape as GetArcShareInfo; build serializes deviceId as it is at
		// call time, and omits it when null.
		data = new RequestData();
		MethodTrace.exit(82155);
	}
	
	public static class RequestData {
		public String deviceId;				
	}
	public RequestData data;
	
	public static class Response extends SaasApiResponse {

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.enter(82154);
			Gson gson = new Gson();
			try {
				// Assigns the Response field from the reply. A parse error is printed and
				// swallowed, leaving data as it was; an absent _nouse key leaves that field at 0.
				this.data = gson.fromJson(data.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(82154);
		}
		
		public ResponseData data;
	}	
	
	public static class ResponseData {
		public int _nouse;
	}
	
	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(82157);
		TelberenResponse response = new Response();
		MethodTrace.exit(82157);
		return response;
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(82156);
		String content = new Gson().toJson(data);
		boolean buildResult = buildSaasApi("dclouduser.b2c.SetArcShareInfo", content, "220452");
		MethodTrace.exit(82156);
		return buildResult;
	}
	
}
