/*
 * Creates a friend group by name through civil.friend.AddFriendGroup and reads back its groupId.
 * The caller sets data.groupName before build, which serializes data with Gson and returns
 * buildCivilApi's result; createResponse returns the Response whose parseData fills ResponseData.
 */
package com.telberen.client.api.civil.friend;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class AddFriendGroup extends CivilApiRequest {
	public static class ResponseData {
		/**
		 * Gson maps the reply's groupId number into this long; if the key is absent it stays 0.
		 */
		public long groupId;
	}

	public static class Response extends CivilApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject jsonData) {
			MethodTrace.enter(75848);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(jsonData.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(75848);
		}

	}

	public static class RequestData {
		/**
		 * Left null, this key is dropped from the JSON, so the request body is {}.
		 */
		public String groupName;
	}

	public RequestData data;

	public AddFriendGroup() {
		MethodTrace.enter(75849);
		data = new RequestData();
		MethodTrace.exit(75849);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(75850);
		boolean ret = buildCivilApi("civil.friend.AddFriendGroup",
				new Gson().toJson(data));
		MethodTrace.exit(75850);
		return ret;
	}


	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(75851);
		Response response = new Response();
		MethodTrace.exit(75851);
		return response;
	}
}
