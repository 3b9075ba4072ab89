/*
 * Builds the device.pano.StartPanoScan call from a deviceId and a secretKey, serialized with Gson
 * and passed to buildSaasApi with the operation name and a fixed code string. The Response from
 * createResponse() parses the reply into an int isTCM.
 */
package com.telberen.client.api.device.pano;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class StartPanoScan extends SaasApiRequest {

	public RequestData data;

	public StartPanoScan() {
		MethodTrace.enter(85066);
		data = new RequestData();
		MethodTrace.exit(85066);
	}

	public static class RequestData {
		public String deviceId;
		/**
		 * Like deviceId, a secretKey left null is omitted from the JSON rather than sent as null.
		 */
		public String secretKey;
	}


	public static class ResponseData {
		/**
		 * Read as an int, so a missing key yields 0 and a non-numeric value makes parsing fail,
		 * leaving data null.
		 */
		public int isTCM;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject responseObj) {
			MethodTrace.enter(85064);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(responseObj.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(85064);
		}
	}

	@Override
	public boolean build() {
		MethodTrace.enter(85068);
		boolean buildSaasApi = buildSaasApi("device.pano.StartPanoScan", new Gson().toJson(data),
				"217731");
		MethodTrace.exit(85068);
		return buildSaasApi;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(85069);
		Response response = new Response();
		MethodTrace.exit(85069);
		return response;
	}

}
