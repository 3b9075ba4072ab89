/*
 * Fetches the list of friend groups from civil.friend.GetFriendGroupList. The request has no real
 * inputs; build serializes the placeholder data with Gson and passes it to buildCivilApi, and the
 * Response from createResponse maps the reply's groups array into a list of GroupsElement.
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

public class GetFriendGroupList extends CivilApiRequest {
	public static class ResponseData {
		public static class GroupsElement {
			public long groupId;
			public String groupName;
			public String groupCover;
			/**
			 * Each field maps from the JSON key of the same name; a missing isAuth reads as false.
			 */
			public boolean isAuth;
		}

		public List<GroupsElement> groups;

		/**
		 * Gson builds ResponseData through this no-argument constructor, so a reply without a
		 * groups key yields an empty list rather than null.
		 */
		public ResponseData() {
			MethodTrace.enter(76077);
			groups = new ArrayList<GroupsElement>();
			MethodTrace.exit(76077);
		}
	}

	public static class Response extends CivilApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject jsonData) {
			MethodTrace.enter(76076);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(jsonData.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(76076);
		}

	}

	public static class RequestData {
		public int _nouse;
	}

	public RequestData data;

	public GetFriendGroupList() {
		MethodTrace.enter(76078);
		data = new RequestData();
		MethodTrace.exit(76078);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(76079);
		boolean ret = buildCivilApi("civil.friend.GetFriendGroupList",
				new Gson().toJson(data));
		MethodTrace.exit(76079);
		return ret;
	}


	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(76080);
		Response response = new Response();
		MethodTrace.exit(76080);
		return response;
	}
}
