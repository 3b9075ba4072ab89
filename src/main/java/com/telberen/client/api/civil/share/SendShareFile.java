/*
 * Builds the civil.share.SendShareFile call from a file path, key, title, desc and a receivers
 * list. The caller fills data and adds receivers before build(), which serializes it for
 * buildCivilApi. The Response from createResponse parses a reply holding only _nouse.
 */
package com.telberen.client.api.civil.share;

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
 * 将需要分享的文件添加到好友抽屉里面
 */
public class SendShareFile extends CivilApiRequest {

	public static class RequestData {
		/*
		 * 该字段为云上文件路径
		 */
		public String filePath;
		/*
		 * 该字段为云上文件key
		 */
		public String fileKey;
		public String title;
		public String desc;
		public List<String> receivers;

		/**
		 * The list starts empty so callers can add receivers directly, and an untouched request
		 * still writes "receivers":[] rather than omitting it.
		 */
		public RequestData() {
			MethodTrace.begin(77547);
			receivers = new ArrayList<String>();
			MethodTrace.end(77547);
		}
	}

	public RequestData data;

	public SendShareFile() {
		MethodTrace.begin(77554);
		data = new RequestData();
		MethodTrace.end(77554);
	}

	@Override
	public boolean build() {
		MethodTrace.begin(77556);
		// With two receivers "a" and "b" and only filePath "p" set, the body is
		// {"filePath":"p","receivers":["a","b"]}.
		boolean buildCivilApi = buildCivilApi("civil.share.SendShareFile", new Gson().toJson(data));
		MethodTrace.end(77556);
		return buildCivilApi;
	}

	public static class ResponseData {
		public int _nouse;
	}

	public static class Response extends CivilApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject json) {
			MethodTrace.begin(77548);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(json.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.end(77548);
		}
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.begin(77558);
		Response response = new Response();
		MethodTrace.end(77558);
		return response;
	}
}
