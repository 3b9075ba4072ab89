/*
 * Removes links between a door and bells via "device.doorbell.LinkageDelete". build serializes
 * doorId and bellIds with Gson for buildSaasApi, and createResponse supplies the Response that
 * parses the reply.
 */
package com.telberen.client.api.device.doorbell;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LinkageDelete extends SaasApiRequest {

	public static class RequestData {

		public String doorId;

		/**
		 * For example, doorId "d1" with bells "b1" and "b2" sends
		 * {"doorId":"d1","bellIds":["b1","b2"]}.
		 */
		public List<String> bellIds;

		public RequestData() {
			MethodTrace.enter(83971);
			bellIds = new ArrayList<String>();
			MethodTrace.exit(83971);
		}
	}

	public static class ResponseData {

		/**
		 * Gson fills only this field from the reply and ignores the rest, so after a parse this
		 * field is all the reply gives.
		 */
		public int _nouse;
	}

	public static class Response extends SaasApiResponse {

		public ResponseData data;

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.enter(83972);
			Gson gsonGet = new Gson();
			try {
				this.data = gsonGet.fromJson(data.toString(),
						ResponseData.class);
			} catch (JsonParseException e) {
				// Errors are printed rather than rethrown, and data then stays null.
				e.printStackTrace();
			}
			MethodTrace.exit(83972);
		}
	}

	public RequestData data;

	public LinkageDelete() {
		MethodTrace.enter(83973);
		this.data = new RequestData();
		MethodTrace.exit(83973);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(83974);
		Gson gson = new Gson();
		boolean ret = buildSaasApi("device.doorbell.LinkageDelete",
				gson.toJson(data), "217731");
		MethodTrace.exit(83974);
		return ret;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(83975);
		Response r = new Response();
		MethodTrace.exit(83975);
		return r;
	}
}
