/*
 * Requests dclouduser.device.GetNumberStatSummary with user ids, a device id and a device login,
 * and reads back four integer counts. build() turns data into JSON for buildSaasApi at call time.
 * createResponse() returns the Response whose parseData() fills ResponseData.
 */
package com.telberen.client.api.dclouduser.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetNumberStatSummary extends SaasApiRequest {

	public GetNumberStatSummary() {
		MethodTrace.enter(82218);
		this.data = new RequestData();
		MethodTrace.exit(82218);
	}
	
	public static class RequestData {
		/**
		 * All five strings start null and Gson drops null fields, so only the fields set before
		 * build() appear in the request.
		 */
		public String authUserId;
		public String devPassword;
		public String devUser;
		public String deviceId;
		public String userId;
	}
	public RequestData data;
	
	public static class ResponseData {
		/**
		 * Primitive ints, so a key missing from the reply reads as 0.
		 */
		public int availableNumber;
		public int enterNumber;
		public int exitNumber;
		public int stayNumber;
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(82219);
		boolean result = this.buildSaasApi("dclouduser.device.GetNumberStatSummary", new Gson().toJson(this.data), "220452");
		MethodTrace.exit(82219);
		return result;
	}
	
	public static class Response extends SaasApiResponse {
		public ResponseData data;
		
		@Override
		public void parseData(JSONObject dataObject) {
			MethodTrace.enter(82217);
			Gson gson = new Gson();
			try {
				this.data = gson.fromJson(dataObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(82217);
		}

	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(82220);
		Response resp = new Response();
		MethodTrace.exit(82220);
		return resp;
	}

}
