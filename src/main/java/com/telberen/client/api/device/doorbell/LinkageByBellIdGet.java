/*
 * Looks up which doors are linked to one bell via "device.doorbell.LinkageByBellIdGet". build
 * sends bellId as JSON through buildSaasApi, and the Response from createResponse turns the reply
 * into a list of door id and name pairs.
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

public class LinkageByBellIdGet extends SaasApiRequest {

	public static class RequestData {

		/**
		 * If left null, Gson omits it and the request body is {}.
		 */
		public String bellId;
	}

	public static class ResponseData {

		public static class InfosElement {

			public String doorId;

			public String doorName;
		}

		public List<InfosElement> infos;

		public ResponseData() {
			MethodTrace.enter(83955);
			// Gson runs this constructor, so a reply without "infos" still yields an empty list
			// that can be iterated.
			infos = new ArrayList<InfosElement>();
			MethodTrace.exit(83955);
		}
	}

	public static class Response extends SaasApiResponse {

		public ResponseData data;

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.enter(83954);
			Gson gsonGet = new Gson();
			try {
				// The JSONObject is rendered back to text because Gson parses a string here, not
				// an org.json object.
				this.data = gsonGet.fromJson(data.toString(),
						ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(83954);
		}
	}

	public RequestData data;

	public LinkageByBellIdGet() {
		MethodTrace.enter(83957);
		this.data = new RequestData();
		MethodTrace.exit(83957);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(83958);
		Gson gson = new Gson();
		boolean ret = buildSaasApi("device.doorbell.LinkageByBellIdGet",
				gson.toJson(data), "217731");
		MethodTrace.exit(83958);
		return ret;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(83959);
		Response r = new Response();
		MethodTrace.exit(83959);
		return r;
	}
}
