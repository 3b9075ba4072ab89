/*
 * Builds a cloud.message.DeleteVideoMessage request whose JSON body is a list of message ids, and
 * supplies a Response that reads the reply. Callers add ids to data.msgIds before calling build.
 */
package com.telberen.client.api.cloud.message;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DeleteVideoMessage extends SaasApiRequest {
	public DeleteVideoMessage() {
		super();
		MethodTrace.enter(80690);
		this.data = new RequestData();
		MethodTrace.exit(80690);
	}

	public RequestData data;

	public static class RequestData {
		public RequestData() {
			MethodTrace.enter(80688);
			// Starting with an empty list lets callers add ids at once. With no ids added, the
			// body is {"msgIds":[]} rather than having the field left out.
			this.msgIds = new ArrayList<Long>();
			MethodTrace.exit(80688);
		}

		public List<Long> msgIds;
	}

	@Override
	public boolean build() {
		MethodTrace.enter(80691);
		boolean result = buildSaasApi("cloud.message.DeleteVideoMessage",
				new Gson().toJson(this.data), "217731");
		MethodTrace.exit(80691);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(80692);
		Response response = new Response();
		MethodTrace.exit(80692);
		return response;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.enter(80689);
			Gson gson = new Gson();
			try {
				// On a JsonParseException the stack trace is printed and data keeps its previous
				// value, which is null on a fresh Response.
				this.data = gson.fromJson(data.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(80689);
		}

	}

	public static class ResponseData {
		public int _nouse;
	}
}
