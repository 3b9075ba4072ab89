/*
 * Updates a friend group's name through civil.friend.UpdateFriendGroup. The caller fills
 * data.groupId and data.groupName, build() turns them into JSON, and the Response from
 * createResponse() parses the reply.
 */
package com.telberen.client.api.civil.friend;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

/**
 * 
 * <p>
 * 修改用户分组。
 * </p>
 */
public class UpdateFriendGroup extends CivilApiRequest {

	public RequestData data;

	public UpdateFriendGroup() {
		MethodTrace.enter(76321);
		data = new RequestData();
		MethodTrace.exit(76321);
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(76322);
		// Gson omits null fields by default, so an unset groupName is left out of the body, while
		// groupId is always sent, as 0 if never set.
		boolean built = super.buildCivilApi("civil.friend.UpdateFriendGroup", new Gson().toJson(data));
		MethodTrace.exit(76322);
		return built;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(76323);
		Response response = new Response();
		MethodTrace.exit(76323);
		return response;
	}

	public static class Response extends CivilApiResponse {
		
		public ResponseData data;
		
		@Override
		public void parseData(JSONObject dataObject) {
			MethodTrace.enter(76320);
			Gson gson = new Gson();
			try {
				// A reply that fails to parse only prints its stack trace, and data stays null.
				this.data = gson.fromJson(dataObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(76320);
		}
	}

	public static class RequestData {
		
	    public long groupId;
	    // 分组名称
	    public String groupName;

		
	}
	
	public static class ResponseData {
		
		public int _nouse;
	
	}
}
