/*
 * Lists the friends in one group through civil.friend.GetGroupFriendsById. The caller sets
 * data.groupId, build serializes data with Gson and returns buildCivilApi's result, and
 * createResponse returns a Response whose parseData maps the reply's friends array into
 * FriendsElement objects.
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

public class GetGroupFriendsById extends CivilApiRequest {
	public static class Response extends CivilApiResponse {

		/**
		 * Declared before ResponseData, which works because nested classes in one class may refer
		 * to each other in any order.
		 */
		public ResponseData data;

		@Override
		public void parseData(JSONObject jsonData) {
			MethodTrace.enter(76081);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(jsonData.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(76081);
		}

	}

	public static class RequestData {
		public long groupId;
	}

	public static class ResponseData {
		public static class FriendsElement {
			public String username;
			public String phoneNumber;
			public String email;
			public String userIcon;
			public String alias;
			public String remark;
			public String nickname;
			public int authCount;
			public int shareDevCount;
			public int shareCount;
			public String userId;
			/**
			 * Missing numeric and boolean keys read as 0 or false, and missing strings as null.
			 */
			public boolean isOnline;
		}

		public List<FriendsElement> friends;

		/**
		 * Gson constructs ResponseData through this constructor, so a reply without friends gives
		 * an empty list.
		 */
		public ResponseData() {
			MethodTrace.enter(76311);
			friends = new ArrayList<FriendsElement>();
			MethodTrace.exit(76311);
		}
	}

	public RequestData data;

	public GetGroupFriendsById() {
		MethodTrace.enter(76312);
		data = new RequestData();
		MethodTrace.exit(76312);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(76313);
		boolean ret = buildCivilApi("civil.friend.GetGroupFriendsById",
				new Gson().toJson(data));
		MethodTrace.exit(76313);
		return ret;
	}


	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(76314);
		Response response = new Response();
		MethodTrace.exit(76314);
		return response;
	}
}
