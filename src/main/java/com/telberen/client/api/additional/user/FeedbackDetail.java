/*
 * Requests one feedback entry by its numeric id through additional.user.FeedbackDetail and reads
 * the reply's string fields into ResponseData. build() serializes data when it is called, and
 * parseData fills the Response that createResponse() hands out.
 */
package com.telberen.client.api.additional.user;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class FeedbackDetail extends SaasApiRequest {

	public static class RequestData {
		public long feedbackId;
	}
	public RequestData data;

	public FeedbackDetail() {
		MethodTrace.enter(69194);
		data = new RequestData();
		MethodTrace.exit(69194);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(69195);
		// feedbackId is a primitive, so it is always written; left unset, it goes out as
		// {"feedbackId":0}.
		boolean buildSaasApi = buildSaasApi("additional.user.FeedbackDetail", new Gson().toJson(data), "217731");
		MethodTrace.exit(69195);
		return buildSaasApi;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(69196);
		Response response = new Response();
		MethodTrace.exit(69196);
		return response;
	}

	public static class ResponseData {
		public String contact;
		public String content;
		public String deviceId;
		public String deviceModel;
		public String imageList;
		public String replier;
		public String reply;
		public String replyTime;
		public String router;
		public String time;
		public String type;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;
		@Override
		public void parseData(JSONObject root) {
			MethodTrace.enter(69193);
			Gson gson = new Gson();
			try {
				// The whole root object is mapped by matching keys to field names, so a key absent
				// from the reply leaves its field null. On a parse error, data is not assigned.
				data = gson.fromJson(root.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(69193);
		}
	}
}
