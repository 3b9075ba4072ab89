/*
 * Fetches start-up advertisements through advertisement.message.StartUpAdvertGet with an
 * input-free request body of {"_nouse":0}. parseData maps the reply's advertisement array into
 * AdvertisementElement objects. Each element has picture and link URLs, a title, an id, a start
 * and end time, and a countDown value.
 */
package com.telberen.client.api.advertisement.message;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class StartUpAdvertGet extends SaasApiRequest {

	public static class RequestData {
		public int _nouse;
	}
	public RequestData data;

	public StartUpAdvertGet() {
		MethodTrace.enter(71035);
		data = new RequestData();
		MethodTrace.exit(71035);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(71036);
		boolean buildSaasApi = buildSaasApi("advertisement.message.StartUpAdvertGet", new Gson().toJson(data), "217731");
		MethodTrace.exit(71036);
		return buildSaasApi;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(71037);
		Response response = new Response();
		MethodTrace.exit(71037);
		return response;
	}

	public static class ResponseData {
		public static class AdvertisementElement {
			public String advertPicUrl;
			public String advertUrl;
			/**
			 * startTime, endTime and advertId are longs and countDown is an int, so keys absent
			 * from an element read as 0 rather than null.
			 */
			public long endTime;
			public String logoPicUrl;
			public long startTime;
			public long advertId;
			public String title;
			public int countDown;
		}
		public List<AdvertisementElement> advertisement;
		/**
		 * Gson uses this constructor, so a reply with no advertisement key yields an empty list.
		 */
		public ResponseData() {
			MethodTrace.enter(71034);
			advertisement = new ArrayList<AdvertisementElement>();
			MethodTrace.exit(71034);
		}
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;
		@Override
		public void parseData(JSONObject root) {
			MethodTrace.enter(71033);
			Gson gson = new Gson();
			try {
				// A JsonParseException, for example from a non-numeric endTime, is printed and
				// leaves data unassigned.
				data = gson.fromJson(root.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(71033);
		}
	}
}
