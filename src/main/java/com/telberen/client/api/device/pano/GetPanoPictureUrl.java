/*
 * Builds the device.pano.GetPanoPictureUrl call. The caller sets data.deviceId, and build()
 * serializes data with Gson and passes the operation name, that JSON and a fixed code string to
 * buildSaasApi, returning its boolean. createResponse() supplies a Response whose parseData maps
 * the reply JSON onto ResponseData, a url plus a nested contentEncrypt block of three strings.
 * Each method pairs MethodTrace.enter and exit with one id.
 */
package com.telberen.client.api.device.pano;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetPanoPictureUrl extends SaasApiRequest {

	public RequestData data;

	public GetPanoPictureUrl() {
		MethodTrace.enter(85053);
		data = new RequestData();
		MethodTrace.exit(85053);
	}

	public static class RequestData {
		public String deviceId;
	}


	public static class ResponseData {
		public ContentEncrypt contentEncrypt;

		/**
		 * Gson runs this no-arg constructor, so a reply without a contentEncrypt key still leaves
		 * an empty, non-null ContentEncrypt.
		 */
		public ResponseData() {
			MethodTrace.enter(85052);
			contentEncrypt = new ContentEncrypt();
			MethodTrace.exit(85052);
		}

		public static class ContentEncrypt {
			public String encryptMode;
			public String keyMode;
			public String ruleVersion;
		};

		public String url;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject responseObj) {
			MethodTrace.enter(85051);
			Gson gson = new Gson();
			try {
				// On a JsonParseException the trace is printed and data keeps its prior value,
				// which is null for a fresh Response.
				data = gson.fromJson(responseObj.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(85051);
		}
	}

	@Override
	public boolean build() {
		MethodTrace.enter(85054);
		boolean buildSaasApi = buildSaasApi("device.pano.GetPanoPictureUrl", new Gson().toJson(data),
				"217731");
		MethodTrace.exit(85054);
		return buildSaasApi;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(85055);
		Response response = new Response();
		MethodTrace.exit(85055);
		return response;
	}

}
