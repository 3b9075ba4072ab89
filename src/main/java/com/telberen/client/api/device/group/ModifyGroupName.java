/*
 * Builds a request that sets a group's name and icon by group id, and parses the reply. build()
 * serialises data with Gson for buildSaasApi. parseData maps the reply JSON onto ResponseData.
 */
package com.telberen.client.api.device.group;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class ModifyGroupName extends SaasApiRequest {

	public RequestData  data;
    public ModifyGroupName(){MethodTrace.enter(84329);
        this.data = new RequestData();
    MethodTrace.exit(84329);}

	@Override
	public boolean build() {MethodTrace.enter(84330);

		// The JSON is fixed at this call, so data must be complete before it.
		boolean result = buildSaasApi("device.group.ModifyGroupName",
				new Gson().toJson(this.data), "217731");
		MethodTrace.exit(84330);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {MethodTrace.enter(84331);
		Response response = new Response();
		MethodTrace.exit(84331);
		return response;
	}

	public static class RequestData {

		/**
		 * A primitive, always sent, and 0 if the caller forgets to set it.
		 */
		public long groupId;

		/**
		 * Gson omits null strings, so leaving icon null sends only groupId and groupName.
		 */
		public String groupName;
		public String icon;
	}

	public static class ResponseData {

		public int _nouse;
	}

	public static class Response extends SaasApiResponse {

		public ModifyGroupName.ResponseData data;

		@Override
		public void parseData(final JSONObject jsonData) {MethodTrace.enter(84328);

			final Gson gson = new Gson();
			try {
				this.data = gson.fromJson(jsonData.toString(), ModifyGroupName.ResponseData.class);

			}
			catch (JsonParseException e) {
				// Only JsonParseException is caught. After a failure data stays null on a new
				// Response.
				e.printStackTrace();
			}
		MethodTrace.exit(84328);}
	}
}
