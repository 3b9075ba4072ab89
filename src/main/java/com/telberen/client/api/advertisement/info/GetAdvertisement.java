/*
 * Fetches advertisement lists through advertisement.info.GetAdvertisement and maps the reply into
 * four lists: bounced, fresh, mine and advertisement. The request carries no real input, and
 * build() serializes data at call time. createResponse() supplies the Response, whose parseData
 * fills ResponseData from the whole reply object.
 */
package com.telberen.client.api.advertisement.info;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetAdvertisement extends SaasApiRequest {

	public static class RequestData {
		/**
		 * As the only field, _nouse makes a fresh request serialize to {"_nouse":0}.
		 */
		public int _nouse;
	}
	public RequestData data;

	public GetAdvertisement() {
		MethodTrace.enter(70630);
		data = new RequestData();
		MethodTrace.exit(70630);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(70632);
		boolean buildSaasApi = buildSaasApi("advertisement.info.GetAdvertisement", new Gson().toJson(data), "217731");
		MethodTrace.exit(70632);
		return buildSaasApi;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(70633);
		Response response = new Response();
		MethodTrace.exit(70633);
		return response;
	}

	public static class ResponseData {
		/**
		 * The four element classes share picUrl, title and url and differ in the id field:
		 * bouncedAdvertId, freshAdvertId, or advertisementId for both Mine and Advertisement. Each
		 * id name must match the reply's key to be filled.
		 */
		public static class BouncedElement {
			public long bouncedAdvertId;
			public String picUrl;
			public String title;
			public String url;
		}
		public static class FreshElement {
			public long freshAdvertId;
			public String picUrl;
			public String title;
			public String url;
		}
		public static class MineElement {
			public long advertisementId;
			public String picUrl;
			public String title;
			public String url;
		}
		public static class AdvertisementElement {
			public long advertisementId;
			public String picUrl;
			public String title;
			public String url;
		}
		public List<BouncedElement> bounced;
		public List<FreshElement> fresh;
		public List<MineElement> mine;
		public List<AdvertisementElement> advertisement;
		/**
		 * Gson runs this constructor before reading, so any of the four keys missing from the
		 * reply leaves that list empty instead of null.
		 */
		public ResponseData() {
			MethodTrace.enter(70625);
			bounced = new ArrayList<BouncedElement>();
			fresh = new ArrayList<FreshElement>();
			mine = new ArrayList<MineElement>();
			advertisement = new ArrayList<AdvertisementElement>();
			MethodTrace.exit(70625);
		}
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;
		@Override
		public void parseData(JSONObject root) {
			MethodTrace.enter(69202);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(root.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(69202);
		}
	}
}
