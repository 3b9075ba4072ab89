/*
 * Fetches one shared file's fields through civil.share.GetShareFile. The caller sets data.fileId,
 * and build() serializes it with Gson and hands it to buildCivilApi. The Response from
 * createResponse parses the reply into a flat ResponseData of file type, sender, time, text, and
 * file and thumbnail keys and URLs.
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
 * 用户取得抽屉文件
 */
public class GetShareFile extends CivilApiRequest {
	public static class RequestData {
		public long fileId;
	}
	public RequestData data;

	public GetShareFile() {
		MethodTrace.begin(77505);
		data = new RequestData();
		MethodTrace.end(77505);
	}

	@Override
	public boolean build() {
		MethodTrace.begin(77506);
		boolean buildCivilApi = buildCivilApi("civil.share.GetShareFile", new Gson().toJson(data));
		MethodTrace.end(77506);
		return buildCivilApi;
	}

	public static class ResponseData {
		public int fileType;
		public String title;
		public String sender;
		public String senderNickname;
		public long time;
		public String desc;
		public String fileKey;
		public String fileUrl;
		public String thumbKey;
		public String thumbUrl;
	}
	public static class Response extends CivilApiResponse {
		public ResponseData data;

		/**
		 * On a JsonParseException the trace is printed and data stays as it was, which is null for
		 * a fresh Response, so readers must check it before use.
		 */
		@Override
		public void parseData(JSONObject json) {
			MethodTrace.begin(77504);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(json.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.end(77504);
		}
	}
	
	@Override
	public TelberenResponse createResponse() {
		MethodTrace.begin(77507);
		Response response = new Response();
		MethodTrace.end(77507);
		return response;
	}
}
