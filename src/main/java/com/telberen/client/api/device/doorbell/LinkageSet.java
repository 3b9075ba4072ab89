/*
 * Sets the bells linked to a door through "device.doorbell.LinkageSet" by sending doorId and
 * bellIds. build serializes data with Gson for buildSaasApi, and the Response from createResponse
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

public class LinkageSet extends SaasApiRequest {

	public static class RequestData {

		public String doorId;

		public List<String> bellIds;

		public RequestData() {
			MethodTrace.enter(83980);
			// The list starts empty, so an unfilled request still sends "bellIds":[] rather than
			// leaving the key out.
			bellIds = new ArrayList<String>();
			MethodTrace.exit(83980);
		}
	}

	public static class ResponseData {

		public int _nouse;
	}

	public static class Response extends SaasApiResponse {

		public ResponseData data;

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.enter(83981);
			Gson gsonGet = new Gson();
			try {
				this.data = gsonGet.fromJson(data.toString(),
						ResponseData.class);
			} catch (JsonParseException e) {
				// A bad reply prints its trace and leaves data null, and no exception reaches the
				// caller.
				e.printStackTrace();
			}
			MethodTrace.exit(83981);
		}
	}

	public RequestData data;

	public LinkageSet() {
		MethodTrace.enter(83982);
		this.data = new RequestData();
		MethodTrace.exit(83982);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(83983);
		Gson gson = new Gson();
		// The JSON reflects data as it is now, so change data and call build again to serialize
		// different ids.
		boolean ret = buildSaasApi("device.doorbell.LinkageSet",
				gson.toJson(data), "217731");
		MethodTrace.exit(83983);
		return ret;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(83984);
		Response r = new Response();
		MethodTrace.exit(83984);
		return r;
	}
}
