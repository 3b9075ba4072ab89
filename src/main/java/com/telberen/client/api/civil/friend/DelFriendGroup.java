/*
 * Deletes a friend group through civil.friend.DelFriendGroup. The caller sets data.groupId, then
 * build serializes data with Gson and returns buildCivilApi's result; createResponse gives the
 * Response that parses the reply.
 */
package com.telberen.client.api.civil.friend;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class DelFriendGroup extends CivilApiRequest {
	public static class ResponseData {
		public int _nouse;
	}

	public static class Response extends CivilApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject jsonData) {
			MethodTrace.enter(76072);
			Gson gson = new Gson();
			try {
				// Only _nouse is read from the reply, so any other keys are ignored, and a parse
				// failure just prints and leaves data null.
				data = gson.fromJson(jsonData.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(76072);
		}

	}

	public static class RequestData {
		/**
		 * Always serialized; left unset, the request is {"groupId":0}.
		 */
		public long groupId;
	}

	public RequestData data;

	public DelFriendGroup() {
		MethodTrace.enter(76073);
		data = new RequestData();
		MethodTrace.exit(76073);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(76074);
		boolean ret = buildCivilApi("civil.friend.DelFriendGroup",
				new Gson().toJson(data));
		MethodTrace.exit(76074);
		return ret;
	}


	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(76075);
		Response response = new Response();
		MethodTrace.exit(76075);
		return response;
	}
}
