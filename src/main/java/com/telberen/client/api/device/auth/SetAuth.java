/*
 * Sends an authorization setting to "device.auth.SetAuth". The caller fills data with an id,
 * device channels, and friend and group ids, build serializes it with Gson for buildSaasApi, and
 * the Response from createResponse parses the reply.
 */
package com.telberen.client.api.device.auth;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SetAuth extends SaasApiRequest {

	public static class RequestData {

		public static class AuthChannelsElement {

			public String channelId;

			public String deviceCode;
		}

		/**
		 * Primitive, so it is always sent, and it goes out as 0 if left unset.
		 */
		public long id;

		public List<AuthChannelsElement> authChannels;

		public List<Long> friends;

		public List<Long> groups;

		public RequestData() {
			MethodTrace.enter(83944);
			// Starting the lists empty makes Gson send them as [], e.g.
			// {"id":5,"authChannels":[],"friends":[],"groups":[]}, instead of omitting them as
			// null.
			authChannels = new ArrayList<AuthChannelsElement>();
			friends = new ArrayList<Long>();
			groups = new ArrayList<Long>();
			MethodTrace.exit(83944);
		}
	}

	public static class ResponseData {

		/**
		 * Gson fills only this field from the reply and skips any other keys.
		 */
		public int _nouse;
	}

	public static class Response extends SaasApiResponse {

		public ResponseData data;

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.enter(83945);
			Gson gsonGet = new Gson();
			try {
				this.data = gsonGet.fromJson(data.toString(),
						ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(83945);
		}
	}

	public RequestData data;

	public SetAuth() {
		MethodTrace.enter(83946);
		this.data = new RequestData();
		MethodTrace.exit(83946);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(83947);
		Gson gson = new Gson();
		// The JSON is built at call time, so later edits to data need another build.
		boolean ret = buildSaasApi("device.auth.SetAuth", gson.toJson(data),
				"217731");
		MethodTrace.exit(83947);
		return ret;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(83948);
		Response r = new Response();
		MethodTrace.exit(83948);
		return r;
	}
}
