/*
 * Sends civil.share.PublicUserRecord with a user record id and title, and reads pageUrl and token
 * from the reply. build() serializes data through Gson for buildCivilApi. The Response from
 * createResponse decodes the reply into ResponseData.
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
 * 公测用户录像接口
 */
public class PublicUserRecord extends CivilApiRequest {
	
	/**
	 * A null title is left out of the JSON, so id 12 with no title is sent as {"userRecordId":12}.
	 */
	public static class RequestData {
		public long userRecordId;
		/*
		 * 视频名称
		 */
		public String title;
	}
	public RequestData data;

	public PublicUserRecord() {
		MethodTrace.begin(77532);
		data = new RequestData();
		MethodTrace.end(77532);
	}

	@Override
	public boolean build() {
		MethodTrace.begin(77533);
		boolean buildCivilApi = buildCivilApi("civil.share.PublicUserRecord", new Gson().toJson(data));
		MethodTrace.end(77533);
		return buildCivilApi;
	}

	public static class ResponseData {
		public String pageUrl;
		public String token;

	}
	public static class Response extends CivilApiResponse {
		public ResponseData data;

		/**
		 * A fresh Gson is made per call and the JSONObject is turned back into text before
		 * mapping, so no parser state is shared between responses.
		 */
		@Override
		public void parseData(JSONObject json) {
			MethodTrace.begin(77531);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(json.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.end(77531);
		}
	}
	
	@Override
	public TelberenResponse createResponse() {
		MethodTrace.begin(77534);
		Response response = new Response();
		MethodTrace.end(77534);
		return response;
	}
}
