/*
 * Describes one call to the additional.user.FeedbackAdd endpoint. A caller fills the string fields
 * of data, and build() turns them into JSON and hands them to buildSaasApi. createResponse()
 * supplies the Response, whose parseData maps the reply onto ResponseData.
 */
package com.telberen.client.api.additional.user;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class FeedbackAdd extends SaasApiRequest {

	public static class RequestData {
		public String contact;
		public String content;
		public String deviceId;
		public String deviceModel;
		public String imageList;
		public String imageRegion;
		public String router;
		public String type;
	}
	public RequestData data;

	public FeedbackAdd() {
		MethodTrace.enter(69190);
		data = new RequestData();
		MethodTrace.exit(69190);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(69191);
		// The JSON is taken from data at this moment, so fields set after build() are not sent.
		// Gson leaves out null strings by default, so a request with only content set becomes
		// {"content":"..."}.
		boolean buildSaasApi = buildSaasApi("additional.user.FeedbackAdd", new Gson().toJson(data), "217731");
		MethodTrace.exit(69191);
		return buildSaasApi;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(69192);
		Response response = new Response();
		MethodTrace.exit(69192);
		return response;
	}

	public static class ResponseData {
		public int _nouse;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;
		@Override
		public void parseData(JSONObject root) {
			MethodTrace.enter(69189);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(root.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(69189);
		}
	}
}
