/*
 * Requests the members of one friend group by its ID through the civil API. The caller sets
 * data.groupId, and build() serializes data with Gson and passes it to buildCivilApi under
 * civil.friend.GetGroupFriendsByIdPlus. createResponse() supplies the Response, whose parseData
 * maps the reply into a list of FriendsElement entries.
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

/**
 * 
 * <p>
 * 用户组所有成员列表。
 * </p>
 */
public class GetGroupFriendsByIdPlus extends CivilApiRequest {

	public RequestData data;

	public GetGroupFriendsByIdPlus() {
		MethodTrace.enter(76317);
		data = new RequestData();
		MethodTrace.exit(76317);
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(76318);
		// The JSON is taken from data at the moment of this call, so groupId must be set before
		// build(); the boolean returned is whatever buildCivilApi reports.
		boolean built = super.buildCivilApi("civil.friend.GetGroupFriendsByIdPlus", new Gson().toJson(data));
		MethodTrace.exit(76318);
		return built;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(76319);
		Response response = new Response();
		MethodTrace.exit(76319);
		return response;
	}

	public static class Response extends CivilApiResponse {
		
		public ResponseData data;
		
		@Override
		public void parseData(JSONObject dataObject) {
			MethodTrace.enter(76315);
			Gson gson = new Gson();
			try {
				// On a JsonParseException only the stack trace is printed, and data keeps its
				// previous value, which is null on a fresh Response.
				this.data = gson.fromJson(dataObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(76315);
		}
	}

	public static class RequestData {
		
		public long groupId;
		
	}
	
	public static class ResponseData {
		
		public List<FriendsElement> friends;

		public ResponseData() {
			MethodTrace.enter(76316);
			// Gson builds ResponseData through this no-args constructor, so a reply without a
			// friends key gives an empty list rather than null.
			friends = new ArrayList<>();
			MethodTrace.exit(76316);
		}
		
		public static class FriendsElement {
			
			//用户ID
			public String userId;
			//账号
			public String account;
			//昵称
			public String nickname;
			//别名
			public String alias;
			//备注
			public String remark;
			//用户头像
			public String userIcon;
			//分享设备的数目
			public int shareCount;
			//分享通道的数目
			public int shareDevCount;
			//授权的数目
			public int authCount;

		}
	}
}
