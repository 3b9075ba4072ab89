/*
 * Sends a single encryptFlag to "device.manager.EncryptPermissonSet". The caller sets
 * data.encryptFlag before build, which serializes it with Gson and hands it to buildSaasApi. The
 * reply maps into a ResponseData with no fields the client reads.
 */
package com.telberen.client.api.device.manager;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class EncryptPermissonSet extends SaasApiRequest {
	public RequestData data;

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject jdata) {
			MethodTrace.enter(84801);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(jdata.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				// Only printed; data stays null.
				e.printStackTrace();
			}
			MethodTrace.exit(84801);
		}
	}

	public static class RequestData {
		/**
		 * Always present in the JSON because it is primitive; if left unset it goes out as
		 * {"encryptFlag":false}.
		 */
		public boolean encryptFlag;
	}

	public static class ResponseData {
		public int _nouse;
	}

	public EncryptPermissonSet() {
		MethodTrace.enter(84805);
		data = new RequestData();
		MethodTrace.exit(84805);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(84807);
		Gson gson = new Gson();
		boolean ret = buildSaasApi("device.manager.EncryptPermissonSet", gson
				.toJson(data), "217731");
		MethodTrace.exit(84807);
		return ret;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(84808);
		TelberenResponse response = new Response();
		MethodTrace.exit(84808);
		return response;
	}

}
