/*
 * Requests upload and download paths for one file through the cloud.file.GetFileUploadPath method.
 * The caller sets the file's type, size, name, expiry and business type on data before build.
 * build serializes them with Gson and passes the JSON to buildSaasApi. The Response from
 * createResponse parses the reply into a list of items, each with index, region, path, uploadPath
 * and downloadPath.
 */
package com.telberen.client.api.cloud.file;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetFileUploadPath extends SaasApiRequest {
	public RequestData data;

	public static class ResponseData {
		public static class ItemElement {
			public int index;
			public String region;
			public String path;
			public String uploadPath;
			public String downloadPath;
		}
		public List<ItemElement> item;

		/**
		 * Gson runs this constructor when parsing, so item is an empty list, not null, when the
		 * reply has no item field.
		 */
		public ResponseData() {
			MethodTrace.enter(80632);
			item = new ArrayList<ItemElement>();
			MethodTrace.exit(80632);
		}
	}

	public static class RequestData {
		public String fileType;
		/**
		 * size is an int, so it holds at most 2147483647. Left unset, it is sent as 0.
		 */
		public int size;
		public String fileName;
		public long expireTime;
		public String businessType;
	}

	public GetFileUploadPath() {
		MethodTrace.enter(80633);
		data = new RequestData();
		MethodTrace.exit(80633);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(80634);
		Gson gson = new Gson();
		String reqData = gson.toJson(data);
		boolean ok = buildSaasApi("cloud.file.GetFileUploadPath", reqData, "217731");
		MethodTrace.exit(80634);
		return ok;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(80635);
		Response res = new Response();
		MethodTrace.exit(80635);
		return res;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject jsonObject) {
			MethodTrace.enter(80631);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(jsonObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(80631);
		}
	}
}
