/*
 * Removes friends and groups, in batch, from the targets of one authorization through
 * civil.grant.DeleteUserAuthTarget. The caller sets data.authId and fills the friends and groups
 * lists with IDs before build().
 */
package com.telberen.client.api.civil.grant;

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
 * 删除分享对象，支持批量。
 * </p>
 */
public class DeleteUserAuthTarget extends CivilApiRequest {

	public RequestData data;

	public DeleteUserAuthTarget() {
		MethodTrace.enter(76343);
		data = new RequestData();
		MethodTrace.exit(76343);
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(76344);
		// Both ID lists are serialized as JSON number arrays; for example, authId 7 with friends
		// [3] and no groups gives {"authId":7,"friends":[3],"groups":[]}.
		boolean built = super.buildCivilApi("civil.grant.DeleteUserAuthTarget", new Gson().toJson(data));
		MethodTrace.exit(76344);
		return built;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(76345);
		Response response = new Response();
		MethodTrace.exit(76345);
		return response;
	}

	public static class Response extends CivilApiResponse {
		
		public ResponseData data;
		
		@Override
		public void parseData(JSONObject dataObject) {
			MethodTrace.enter(76342);
			Gson gson = new Gson();
			try {
				// A parse error only prints a trace, and data stays null.
				this.data = gson.fromJson(dataObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(76342);
		}
	}

	public static class RequestData {
		
	    public long authId;
		public List<Long> friends;
		public List<Long> groups;

		public RequestData() {
			MethodTrace.enter(76341);
			// The two lists start empty and non-null, so adding IDs needs no null check.
			friends = new ArrayList<>();
			groups = new ArrayList<>();
			MethodTrace.exit(76341);
		}
		
	}
	
	public static class ResponseData {
		
		public int _nouse;
	
	}
}
