/*
 * Builds the dclouddms.alarmgateway.UpgradeAp call from three strings and reads one boolean result
 * from the reply. build turns data into JSON with Gson and passes it, with the method name and a
 * fixed code string, to buildSaasApi. createResponse hands out the Response whose parseData fills
 * data.
 */
package com.telberen.client.api.dclouddms.alarmgateway;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class UpgradeAp extends SaasApiRequest {
	public static class ResponseData {
		public boolean result;
	}
	
	public static class Response extends SaasApiResponse {
		public ResponseData data;
		@Override
		public void parseData(JSONObject j) {
			MethodTrace.enter(81591);
			Gson g = new Gson();
			try
			{
				data = g.fromJson(j.toString(), ResponseData.class);
			}
			catch (JsonParseException e)
			{
				e.printStackTrace();
			}
			MethodTrace.exit(81591);
		}
	}

	/**
	 * All three fields start null and Gson drops null fields, so an unset packageUrl is simply
	 * absent from the body.
	 */
	public static class RequestData {
		public String deviceId;
		public String sn;
		public String packageUrl;
	}
	
	public RequestData data;

	public UpgradeAp() {
		MethodTrace.enter(81592);
		data = new RequestData();
		MethodTrace.exit(81592);
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(81594);
		Response response = new Response();
		MethodTrace.exit(81594);
		return response;
	}

	@Override
	public boolean build() {
		MethodTrace.enter(81593);
		Gson g = new Gson();
		boolean result = buildSaasApi("dclouddms.alarmgateway.UpgradeAp",g.toJson(data), "220452");
		MethodTrace.exit(81593);
		return result;
	}
}
