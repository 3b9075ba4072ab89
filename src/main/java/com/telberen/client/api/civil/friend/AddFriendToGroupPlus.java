/*
 * Same flow as the username-based add, but civil.friend.AddFriendToGroupPlus identifies each
 * friend by userId. Set groupId and append FriendsElement entries to the pre-made list, then call
 * build, which serializes data with Gson and passes it to buildCivilApi; createResponse returns
 * the Response that parses the reply.
 */
package com.telberen.client.api.civil.friend;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AddFriendToGroupPlus extends CivilApiRequest {

	public static class ResponseData {
		public int _nouse;
	}

	public static class Response extends CivilApiResponse {

		public ResponseData data;

		@Override
		public void parseData(JSONObject jsonData) {
			MethodTrace.enter(75858);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(jsonData.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				// Parse failures are printed and leave data null.
				e.printStackTrace();
			}
			MethodTrace.exit(75858);
		}

	}

	public static class RequestData {
		public static class FriendsElement {
			public String userId;
		}

		public List<FriendsElement> friends;
		public long groupId;

		/**
		 * The list exists from construction, so entries can be appended directly; with none added
		 * the request still sends friends as an empty array and groupId 0.
		 */
		public RequestData() {
			MethodTrace.enter(75857);
			friends = new ArrayList<FriendsElement>();
			MethodTrace.exit(75857);
		}
	}

	public RequestData data;

	public AddFriendToGroupPlus() {
		MethodTrace.enter(75859);
		data = new RequestData();
		MethodTrace.exit(75859);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(75860);
		boolean ret = buildCivilApi("civil.friend.AddFriendToGroupPlus",
				new Gson().toJson(data));
		MethodTrace.exit(75860);
		return ret;
	}


	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(75861);
		Response response = new Response();
		MethodTrace.exit(75861);
		return response;
	}
}
