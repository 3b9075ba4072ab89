/*
 * Builds the device.pano.PanoLocationToPtz call, sending a deviceId with a panoX, panoY pair
 * through Gson JSON to buildSaasApi. The reply is parsed into a ResponseData whose single int
 * field stays 0 unless the reply carries that key.
 */
package com.telberen.client.api.device.pano;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class PanoLocationToPtz extends SaasApiRequest {

	public RequestData data;

	public PanoLocationToPtz() {
		MethodTrace.enter(85061);
		data = new RequestData();
		MethodTrace.exit(85061);
	}

	public static class RequestData {
		public String deviceId;

		/**
		 * Gson always writes primitive fields, so an unset coordinate goes out as 0 rather than
		 * being omitted. Example: setting only panoX = 120 sends {"panoX":120,"panoY":0}.
		 */
		public int panoX;
		public int panoY;
	}


	public static class ResponseData {
		public int _nouse;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject responseObj) {
			MethodTrace.enter(85060);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(responseObj.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(85060);
		}
	}

	@Override
	public boolean build() {
		MethodTrace.enter(85062);
		// A null deviceId is dropped from the JSON by Gson's default settings, so buildSaasApi
		// receives only the fields that were set plus both ints.
		boolean buildSaasApi = buildSaasApi("device.pano.PanoLocationToPtz", new Gson().toJson(data),
				"217731");
		MethodTrace.exit(85062);
		return buildSaasApi;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(85063);
		Response response = new Response();
		MethodTrace.exit(85063);
		return response;
	}

}
