/*
 * Requests download URLs through the cloud.file.GetFileDownloadPath method. A caller fills
 * data.item with entries, each carrying region, path, businessType and expireTime, then calls
 * build. build serializes data with Gson and passes the JSON to buildSaasApi. The Response from
 * createResponse maps the reply into a list of index and downloadUrl pairs.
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

public class GetFileDownloadPath extends SaasApiRequest {
	public RequestData data;

	public static class ResponseData {
		public static class ItemElement {
			public int index;
			public String downloadUrl;
		}
		public List<ItemElement> item;

		/**
		 * Gson runs this no-arg constructor when parsing, so a reply without an item field yields
		 * an empty list rather than null.
		 */
		public ResponseData() {
			MethodTrace.enter(80623);
			item = new ArrayList<ItemElement>();
			MethodTrace.exit(80623);
		}
	}

	public static class RequestData {
		public static class ItemElement {
			public String region;
			public String path;
			public String businessType;
			public long expireTime;
		}
		public List<ItemElement> item;

		/**
		 * The list starts empty so callers can add to it at once. With nothing added, it
		 * serializes as "item":[].
		 */
		public RequestData() {
			MethodTrace.enter(80621);
			item = new ArrayList<ItemElement>();
			MethodTrace.exit(80621);
		}
	}

	public GetFileDownloadPath() {
		MethodTrace.enter(80624);
		data = new RequestData();
		MethodTrace.exit(80624);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(80625);
		Gson gson = new Gson();
		String reqData = gson.toJson(data);
		boolean ok = buildSaasApi("cloud.file.GetFileDownloadPath", reqData, "217731");
		MethodTrace.exit(80625);
		return ok;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(80626);
		Response res = new Response();
		MethodTrace.exit(80626);
		return res;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject jsonObject) {
			MethodTrace.enter(80622);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(jsonObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(80622);
		}
	}
}
