/*
 * Builds the device.pano.StopPanoScan call with only a deviceId. It follows the same steps as the
 * other pano requests: build() sends data as Gson JSON through buildSaasApi, and createResponse()
 * returns a Response whose parseData fills a one-int ResponseData.
 */
package com.telberen.client.api.device.pano;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class StopPanoScan extends SaasApiRequest {

	public RequestData data;

	public StopPanoScan() {
		MethodTrace.enter(85081);
		data = new RequestData();
		MethodTrace.exit(85081);
	}

	public static class RequestData {
		public String deviceId;
	}


	public static class ResponseData {
		public int _nouse;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject responseObj) {
			MethodTrace.enter(85074);
			Gson gson = new Gson();
			try {
				// Every call assigns data anew, so a second parseData on the same Response
				// replaces data only when parsing succeeds.
				data = gson.fromJson(responseObj.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(85074);
		}
	}

	@Override
	public boolean build() {
		MethodTrace.enter(85082);
		boolean buildSaasApi = buildSaasApi("device.pano.StopPanoScan", new Gson().toJson(data),
				"217731");
		MethodTrace.exit(85082);
		return buildSaasApi;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(85083);
		Response response = new Response();
		MethodTrace.exit(85083);
		return response;
	}

}
