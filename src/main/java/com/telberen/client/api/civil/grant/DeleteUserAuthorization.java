/*
 * Deletes several authorizations at once through civil.grant.DeleteUserAuthorization. The IDs
 * added to data.authIds are serialized by build() into one JSON array. createResponse() supplies a
 * Response whose ResponseData holds a single int field.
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
 * 删除授权，支持批量。
 * </p>
 */
public class DeleteUserAuthorization extends CivilApiRequest {

	public RequestData data;

	public DeleteUserAuthorization() {
		MethodTrace.enter(76348);
		data = new RequestData();
		MethodTrace.exit(76348);
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(76349);
		// With authIds left empty, the body is {"authIds":[]}; no size check is made here before
		// the call.
		boolean built = super.buildCivilApi("civil.grant.DeleteUserAuthorization", new Gson().toJson(data));
		MethodTrace.exit(76349);
		return built;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(76350);
		Response response = new Response();
		MethodTrace.exit(76350);
		return response;
	}

	public static class Response extends CivilApiResponse {
		
		public ResponseData data;
		
		@Override
		public void parseData(JSONObject dataObject) {
			MethodTrace.enter(76347);
			Gson gson = new Gson();
			try {
				// A JsonParseException is caught and printed, leaving data null for the caller.
				this.data = gson.fromJson(dataObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(76347);
		}
	}

	public static class RequestData {
		
	    public List<Long> authIds;

		public RequestData() {
			MethodTrace.enter(76346);
			// Initialized so callers can add IDs directly; Gson serializes each Long as a JSON
			// number.
			authIds = new ArrayList<>();
			MethodTrace.exit(76346);
		}
		
	}
	
	public static class ResponseData {
		
		public int _nouse;
	
	}
}
