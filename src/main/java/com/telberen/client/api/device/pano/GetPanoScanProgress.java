/*
 * Wraps the device.pano.GetPanoScanProgress call, which sends one deviceId and reads back an int
 * percent. build() turns data into JSON with Gson and passes it to buildSaasApi with the operation
 * name and a fixed code string, returning its boolean. createResponse() hands back an unparsed
 * Response that parseData later fills.
 */
package com.telberen.client.api.device.pano;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetPanoScanProgress extends SaasApiRequest {

	public RequestData data;

	public GetPanoScanProgress() {
		MethodTrace.enter(85057);
		data = new RequestData();
		MethodTrace.exit(85057);
	}

	public static class RequestData {
		public String deviceId;
	}


	public static class ResponseData {
		public int percent;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject responseObj) {
			MethodTrace.enter(85056);
			Gson gson = new Gson();
			try {
				// A missing percent key parses as 0. A value such as "abc" raises a
				// JsonSyntaxException, a JsonParseException subtype, which is printed here and
				// leaves data null.
				data = gson.fromJson(responseObj.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(85056);
		}
	}

	@Override
	public boolean build() {
		MethodTrace.enter(85058);
		boolean buildSaasApi = buildSaasApi("device.pano.GetPanoScanProgress", new Gson().toJson(data),
				"217731");
		MethodTrace.exit(85058);
		return buildSaasApi;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(85059);
		Response response = new Response();
		MethodTrace.exit(85059);
		return response;
	}

}
