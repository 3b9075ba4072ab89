/*
 * Replaces one bell linked to a door with another via "device.doorbell.LinkageModify". build
 * serializes the three ids with Gson for buildSaasApi, and createResponse returns the Response
 * that parses the reply.
 */
package com.telberen.client.api.device.doorbell;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class LinkageModify extends SaasApiRequest {

	public static class RequestData {

		public String doorId;

		/**
		 * Any id left null is omitted from the JSON, so {"doorId":"d1","newBellId":"b2"} goes out
		 * if oldBellId is unset.
		 */
		public String newBellId;

		public String oldBellId;
	}

	public static class ResponseData {

		public int _nouse;
	}

	public static class Response extends SaasApiResponse {

		public ResponseData data;

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.enter(83976);
			Gson gsonGet = new Gson();
			try {
				// Gson maps the text onto ResponseData and skips unknown keys rather than
				// rejecting them.
				this.data = gsonGet.fromJson(data.toString(),
						ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(83976);
		}
	}

	public RequestData data;

	public LinkageModify() {
		MethodTrace.enter(83977);
		this.data = new RequestData();
		MethodTrace.exit(83977);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(83978);
		Gson gson = new Gson();
		boolean ret = buildSaasApi("device.doorbell.LinkageModify",
				gson.toJson(data), "217731");
		MethodTrace.exit(83978);
		return ret;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(83979);
		Response r = new Response();
		MethodTrace.exit(83979);
		return r;
	}
}
