/*
 * Sends a "device.doorbell.LinkedBellTestRing" request for a list of bells. The caller sets index
 * and bellIds, build serializes them with Gson for buildSaasApi, and createResponse hands back the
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

public class LinkedBellTestRing extends SaasApiRequest {

	public static class RequestData {

		/**
		 * A string, so it is sent quoted: index "2" with bell "b1" gives
		 * {"index":"2","bellIds":["b1"]}.
		 */
		public String index;

		public List<String> bellIds;

		public RequestData() {
			MethodTrace.enter(83985);
			bellIds = new ArrayList<String>();
			MethodTrace.exit(83985);
		}
	}

	public static class ResponseData {

		public int _nouse;
	}

	public static class Response extends SaasApiResponse {

		public ResponseData data;

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.enter(83986);
			Gson gsonGet = new Gson();
			try {
				// A JsonParseException here is printed and data stays null.
				this.data = gsonGet.fromJson(data.toString(),
						ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(83986);
		}
	}

	public RequestData data;

	public LinkedBellTestRing() {
		MethodTrace.enter(83987);
		this.data = new RequestData();
		MethodTrace.exit(83987);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(83988);
		Gson gson = new Gson();
		boolean ret = buildSaasApi("device.doorbell.LinkedBellTestRing",
				gson.toJson(data), "217731");
		MethodTrace.exit(83988);
		return ret;
	}

	@Override
	public TelberenResponse createResponse() {
		// Each call returns a new Response, so replies never share parsed state.
		MethodTrace.enter(83989);
		Response r = new Response();
		MethodTrace.exit(83989);
		return r;
	}
}
