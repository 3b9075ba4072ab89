/*
 * Serializes an eight-field request to JSON and hands it to buildSaasApi under
 * dclouduser.b2c.ComfirmApplyPermission, returning the boolean result. createResponse yields a
 * Response that maps the reply into a ResponseData with one int field. Fill data before calling
 * build.
 */
package com.telberen.client.api.dclouduser.b2c;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class ComfirmApplyPermission extends SaasApiRequest {
	
	public ComfirmApplyPermission(){
		MethodTrace.enter(82139);
		data = new RequestData();
		MethodTrace.exit(82139);
	}
	
	public static class RequestData {
		public String deviceId;
		public String msgId;
		/**
		 * A primitive, so Gson always writes it: if never set it goes out as false. The seven
		 * String fields, by contrast, are left out when null.
		 */
		public boolean isagree;
		public String reason;
		/**
		 * Sent as a JSON string: setting "24" serializes as "remainHours":"24", not as a number.
		 */
		public String remainHours;
		public String ownerId;
		public String companyId;
		public String authType;				
	}
	public RequestData data;
	
	public static class Response extends SaasApiResponse {

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.enter(82138);
			Gson gson = new Gson();
			try {
				this.data = gson.fromJson(data.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(82138);
		}
		
		public ResponseData data;
	}	
	
	public static class ResponseData {
		public int _nouse;
	}
	
	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(82141);
		TelberenResponse response = new Response();
		MethodTrace.exit(82141);
		return response;
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(82140);
		String content = new Gson().toJson(data);
		// The third argument is the same fixed string used by ConfirmForCompanyShareDevice,
		// GetArcShareInfo and SetArcShareInfo.
		boolean buildResult = buildSaasApi("dclouduser.b2c.ComfirmApplyPermission", content, "220452");
		MethodTrace.exit(82140);
		return buildResult;
	}
	
}
