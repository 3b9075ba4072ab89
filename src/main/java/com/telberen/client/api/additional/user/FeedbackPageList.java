/*
 * Fetches a page of feedback summaries through additional.user.FeedbackPageList. data holds a
 * feedbackId and a limit, build() turns them into JSON, and parseData reads the reply's
 * feedbackList array into FeedbackListElement objects.
 */
package com.telberen.client.api.additional.user;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FeedbackPageList extends SaasApiRequest {

	public static class RequestData {
		public long feedbackId;
		public int limit;
	}
	public RequestData data;

	public FeedbackPageList() {
		MethodTrace.enter(69199);
		data = new RequestData();
		MethodTrace.exit(69199);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(69200);
		// Both request fields are primitives, so both are sent even when unset; a fresh request
		// yields {"feedbackId":0,"limit":0}.
		boolean buildSaasApi = buildSaasApi("additional.user.FeedbackPageList", new Gson().toJson(data), "217731");
		MethodTrace.exit(69200);
		return buildSaasApi;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(69201);
		Response response = new Response();
		MethodTrace.exit(69201);
		return response;
	}

	public static class ResponseData {
		public static class FeedbackListElement {
			public long feedbackId;
			public String time;
			public String content;
			public String type;
		}
		public List<FeedbackListElement> feedbackList;
		/**
		 * Gson calls this no-argument constructor when parsing, so a reply without a feedbackList
		 * key still gives an empty list rather than null.
		 */
		public ResponseData() {
			MethodTrace.enter(69198);
			feedbackList = new ArrayList<FeedbackListElement>();
			MethodTrace.exit(69198);
		}
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;
		@Override
		public void parseData(JSONObject root) {
			MethodTrace.enter(69197);
			Gson gson = new Gson();
			try {
				// A parse error is printed and leaves data unassigned.
				data = gson.fromJson(root.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(69197);
		}
	}
}
