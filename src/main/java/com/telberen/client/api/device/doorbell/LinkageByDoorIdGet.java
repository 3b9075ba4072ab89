/*
 * Asks "device.doorbell.LinkageByDoorIdGet" for the bells linked to one door. build serializes
 * data.doorId for buildSaasApi, and parseData fills ResponseData with bell id and name pairs.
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

public class LinkageByDoorIdGet extends SaasApiRequest {

	public static class RequestData {

		/**
		 * Must be set before build, because serialization reads it only when build runs.
		 */
		public String doorId;
	}

	public static class ResponseData {

		public static class InfosElement {

			public String bellId;

			/**
			 * A reply entry missing a key leaves that field null.
			 */
			public String bellName;
		}

		public List<InfosElement> infos;

		public ResponseData() {
			MethodTrace.enter(83966);
			// Starts empty, so callers can loop over infos without a null check when the reply
			// omits it.
			infos = new ArrayList<InfosElement>();
			MethodTrace.exit(83966);
		}
	}

	public static class Response extends SaasApiResponse {

		public ResponseData data;

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.enter(83961);
			Gson gsonGet = new Gson();
			try {
				this.data = gsonGet.fromJson(data.toString(),
						ResponseData.class);
			} catch (JsonParseException e) {
				// On failure data is left unset, so check it for null before reading infos.
				e.printStackTrace();
			}
			MethodTrace.exit(83961);
		}
	}

	public RequestData data;

	public LinkageByDoorIdGet() {
		MethodTrace.enter(83967);
		this.data = new RequestData();
		MethodTrace.exit(83967);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(83969);
		Gson gson = new Gson();
		boolean ret = buildSaasApi("device.doorbell.LinkageByDoorIdGet",
				gson.toJson(data), "217731");
		MethodTrace.exit(83969);
		return ret;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(83970);
		Response r = new Response();
		MethodTrace.exit(83970);
		return r;
	}
}
