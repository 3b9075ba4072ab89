/*
 * Sends civil.share.PublicGrowupVideo with one record id and reads a pageUrl back. The caller sets
 * data.recordId before build(), which serializes it for buildCivilApi. createResponse supplies the
 * Response whose parseData maps the reply onto ResponseData.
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
 * 公测成长之路录像接口
 */
public class PublicGrowupVideo extends CivilApiRequest {
	
	public static class RequestData {
		public long recordId;
	}
	public RequestData data;

	public PublicGrowupVideo() {
		MethodTrace.begin(77528);
		data = new RequestData();
		MethodTrace.end(77528);
	}

	@Override
	public boolean build() {
		MethodTrace.begin(77529);
		// The id is a primitive long, so it is always written, as {"recordId":0} if never set; the
		// boolean from buildCivilApi is returned as is.
		boolean buildCivilApi = buildCivilApi("civil.share.PublicGrowupVideo", new Gson().toJson(data));
		MethodTrace.end(77529);
		return buildCivilApi;
	}

	public static class ResponseData {
		public String pageUrl;
	}
	public static class Response extends CivilApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject json) {
			MethodTrace.begin(77527);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(json.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.end(77527);
		}
	}
	
	@Override
	public TelberenResponse createResponse() {
		MethodTrace.begin(77530);
		Response response = new Response();
		MethodTrace.end(77530);
		return response;
	}
}
