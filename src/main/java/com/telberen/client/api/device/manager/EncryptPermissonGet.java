/*
 * Reads a single encryptFlag from "device.manager.EncryptPermissonGet". The request names no
 * device: data holds only _nouse, which Gson sends as {"_nouse":0}. build passes that JSON to
 * buildSaasApi, and createResponse supplies the Response that parses the reply.
 */
package com.telberen.client.api.device.manager;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class EncryptPermissonGet extends SaasApiRequest {
	public RequestData data;

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject jdata) {
			MethodTrace.enter(84768);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(jdata.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				// A malformed reply is printed and data stays null.
				e.printStackTrace();
			}
			MethodTrace.exit(84768);
		}
	}

	public static class RequestData {
		public int _nouse;
	}

	public static class ResponseData {
		/**
		 * Being primitive, a reply without this key reads as false, the same as an explicit false.
		 */
		public boolean encryptFlag;
	}

	public EncryptPermissonGet() {
		MethodTrace.enter(84781);
		data = new RequestData();
		MethodTrace.exit(84781);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(84783);
		Gson gson = new Gson();
		boolean ret = buildSaasApi("device.manager.EncryptPermissonGet", gson
				.toJson(data), "217731");
		MethodTrace.exit(84783);
		return ret;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(84785);
		TelberenResponse response = new Response();
		MethodTrace.exit(84785);
		return response;
	}

}
