/*
 * Fetches one system message by id through cloud.message.GetDCloudSystemMessageDetail and decodes
 * its time, title, image url, content and link. build passes "220452" as the third buildSaasApi
 * argument.
 */
package com.telberen.client.api.cloud.message;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetDCloudSystemMessageDetail extends SaasApiRequest {
	public GetDCloudSystemMessageDetail() {
		super();
		MethodTrace.enter(80748);
		this.data = new RequestData();
		MethodTrace.exit(80748);
	}

	public RequestData data;

	public static class RequestData {
		/**
		 * This is a primitive, so an unset msgId goes out as {"msgId":0}.
		 */
		public long msgId;
	}

	@Override
	public boolean build() {
		MethodTrace.enter(80749);
		boolean result = buildSaasApi("cloud.message.GetDCloudSystemMessageDetail",
				new Gson().toJson(this.data), "220452");
		MethodTrace.exit(80749);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(80750);
		Response response = new Response();
		MethodTrace.exit(80750);
		return response;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.enter(80747);
			Gson gson = new Gson();
			try {
				// A JsonParseException is printed and swallowed, leaving data null on a fresh
				// Response. A reply that parses but has no msgId yields 0 in ResponseData.
				this.data = gson.fromJson(data.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(80747);
		}

	}

	public static class ResponseData {
		public long msgId;
		public String time;
		public String title;
		public String imgUrl;
		public String content;
		public String url;
	}
}
