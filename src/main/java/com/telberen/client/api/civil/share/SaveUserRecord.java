/*
 * Sends civil.share.SaveUserRecord with a file path and reads back a userRecordId. build()
 * serializes data for buildCivilApi. The Response from createResponse maps the reply onto
 * ResponseData.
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
 * 上传用户录像接口
 */
public class SaveUserRecord extends CivilApiRequest {
	/**
	 * If filePath is null, the body is {} because Gson drops null fields.
	 */
	public static class RequestData {
		/**
		 * 云空间路径
		 */
		public String filePath;
	}
	public RequestData data;

	public SaveUserRecord() {
		MethodTrace.begin(77544);
		data = new RequestData();
		MethodTrace.end(77544);
	}

	@Override
	public boolean build() {
		MethodTrace.begin(77545);
		boolean buildCivilApi = buildCivilApi("civil.share.SaveUserRecord", new Gson().toJson(data));
		MethodTrace.end(77545);
		return buildCivilApi;
	}

	/**
	 * userRecordId reads as 0 when the key is missing; when parsing fails, data itself stays null
	 * instead.
	 */
	public static class ResponseData {
		public long userRecordId;
	}
	public static class Response extends CivilApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject json) {
			MethodTrace.begin(77543);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(json.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.end(77543);
		}
	}
	
	@Override
	public TelberenResponse createResponse() {
		MethodTrace.begin(77546);
		Response response = new Response();
		MethodTrace.end(77546);
		return response;
	}
}
