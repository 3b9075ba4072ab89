/*
 * Sends civil.share.PublicCloudRecord with a record id, title, type and secretKey, and reads back
 * pageUrl and token. build() turns data into JSON for buildCivilApi. The nested Response's
 * parseData maps the reply onto ResponseData.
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
public class PublicCloudRecord extends CivilApiRequest {
	/**
	 * Only recordId is always sent; title, type and secretKey appear in the JSON only when
	 * non-null, so recordId 7 alone yields {"recordId":7}.
	 */
	public static class RequestData {
		public long recordId;
		/*
		 * 视频名称
		 */
		public String title;

		/*
		 * 视频标记
		 */
		public String type;

		public String secretKey;
	}
	public RequestData data;

	public PublicCloudRecord() {
		MethodTrace.begin(77524);
		data = new RequestData();
		MethodTrace.end(77524);
	}

	@Override
	public boolean build() {
		MethodTrace.begin(77525);
		boolean buildCivilApi = buildCivilApi("civil.share.PublicCloudRecord", new Gson().toJson(data));
		MethodTrace.end(77525);
		return buildCivilApi;
	}

	/**
	 * Both fields stay null when the reply lacks their keys.
	 */
	public static class ResponseData {

		public String pageUrl;
		public String token;
	}
	public static class Response extends CivilApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject json) {
			MethodTrace.begin(77523);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(json.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.end(77523);
		}
	}
	
	@Override
	public TelberenResponse createResponse() {
		MethodTrace.begin(77526);
		Response response = new Response();
		MethodTrace.end(77526);
		return response;
	}
}
