/*
 * Adds doorbell links to a door through "device.doorbell.LinkageAdd". The caller sets doorId and
 * the bell ids, build serializes data with Gson for buildSaasApi, and createResponse gives the
 * Response that parses the reply.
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

public class LinkageAdd extends SaasApiRequest {

	public static class RequestData {

		public String doorId;

		public List<String> bellIds;

		public RequestData() {
			MethodTrace.enter(83949);
			// With no bells added this still sends "bellIds":[]. A null doorId is omitted, giving
			// {"bellIds":[]}.
			bellIds = new ArrayList<String>();
			MethodTrace.exit(83949);
		}
	}

	public static class ResponseData {

		public int _nouse;
	}

	public static class Response extends SaasApiResponse {

		public ResponseData data;

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.enter(83950);
			Gson gsonGet = new Gson();
			try {
				this.data = gsonGet.fromJson(data.toString(),
						ResponseData.class);
			} catch (JsonParseException e) {
				// A malformed reply only prints its trace, so data stays null and nothing is
				// thrown to the caller.
				e.printStackTrace();
			}
			MethodTrace.exit(83950);
		}
	}

	public RequestData data;

	public LinkageAdd() {
		MethodTrace.enter(83951);
		this.data = new RequestData();
		MethodTrace.exit(83951);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(83952);
		Gson gson = new Gson();
		boolean ret = buildSaasApi("device.doorbell.LinkageAdd",
				gson.toJson(data), "217731");
		MethodTrace.exit(83952);
		return ret;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(83953);
		Response r = new Response();
		MethodTrace.exit(83953);
		return r;
	}
}
