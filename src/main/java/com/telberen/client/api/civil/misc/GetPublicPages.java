/*
 * Requests civil.misc.GetPublicPages with a type string and reads back a list of pages, each with
 * a logo URL, name, type and URL. build() serializes data for buildCivilApi, and the Response made
 * by createResponse() fills ResponseData from the reply.
 */
package com.telberen.client.api.civil.misc;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetPublicPages extends CivilApiRequest {
	public RequestData data;

	public GetPublicPages() {
		MethodTrace.enter(76973);
		this.data = new RequestData();
		MethodTrace.exit(76973);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(76974);
		boolean isReqJsonSet = buildCivilApi("civil.misc.GetPublicPages", new Gson().toJson(this.data));
		MethodTrace.exit(76974);
		return isReqJsonSet;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(76975);
		Response resp = new Response();
		MethodTrace.exit(76975);
		return resp;
	}

	public static class Response extends CivilApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject jsonObject) {
			MethodTrace.enter(76971);
			Gson gson = new Gson();
			try {
				// Gson builds ResponseData through its no-argument constructor, so pages is an
				// empty list, not null, when the reply has no pages key. An explicit JSON null
				// still sets it to null.
				this.data = gson.fromJson(jsonObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(76971);
		}
	}

	public static class RequestData {
		public String type;
	}

	public static class ResponseData {
		public List<PagesElement> pages;

		public static class PagesElement {
			public String logoUrl;
			public String name;
			public String type;
			public String url;
		}

		public ResponseData() {
			MethodTrace.enter(76972);
			this.pages = new ArrayList<>();
			MethodTrace.exit(76972);
		}
	}
}
