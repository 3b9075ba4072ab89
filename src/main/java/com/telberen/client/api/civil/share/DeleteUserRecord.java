/*
 * Builds the civil.share.DeleteUserRecord call from one record id and decodes its reply. The
 * caller sets data.userRecordId before build(), which serializes data with Gson for buildCivilApi.
 * The nested Response's parseData maps the reply onto a ResponseData that holds only _nouse.
 */
package com.telberen.client.api.civil.share;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

/**
 * 删除用户录像接口
 */
public class DeleteUserRecord extends CivilApiRequest {
	public static class RequestData {
		public long userRecordId;
	}
	public RequestData data;

	/**
	 * The body is created here, so build() has something to serialize even if the caller sets
	 * nothing; left untouched, it sends {"userRecordId":0}.
	 */
	public DeleteUserRecord() {
		MethodTrace.begin(77496);
		data = new RequestData();
		MethodTrace.end(77496);
	}

	@Override
	public boolean build() {
		MethodTrace.begin(77497);
		boolean buildCivilApi = buildCivilApi("civil.share.DeleteUserRecord", new Gson().toJson(data));
		MethodTrace.end(77497);
		return buildCivilApi;
	}

	public static class ResponseData {
		public int _nouse;
	}
	public static class Response extends CivilApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject json) {
			MethodTrace.begin(77495);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(json.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.end(77495);
		}
	}
	
	@Override
	public TelberenResponse createResponse() {
		MethodTrace.begin(77498);
		Response response = new Response();
		MethodTrace.end(77498);
		return response;
	}
}
