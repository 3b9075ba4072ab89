/*
 * Sends "strategy.cloud.ObtainDevFreeCloudStrategy" naming a channel, a device, a strategyId and a
 * type list, and expects a reply with no payload. build() serializes data with Gson for
 * buildSaasApi, and createResponse() returns a Response whose parseData binds into a ResponseData
 * holding only an unused int.
 */
package com.telberen.client.api.strategy.cloud;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * ClientApi
 */
public class ObtainDevFreeCloudStrategy extends SaasApiRequest {

	static public class RequestData {
		public String channelId; // ID
		public String deviceId; // ID
		/**
		 * As a primitive long, strategyId is always serialized, as 0 if the caller never sets it.
		 */
		public long strategyId; //ID
		public List<String> type;

		/**
		 * type starts as an empty list, so it is sent as [] unless the caller fills it.
		 */
		public RequestData() {
			MethodTrace.enter(87888);
			this.type = new ArrayList<String>();
			MethodTrace.exit(87888);
		}
	}

	public RequestData data;
	public ObtainDevFreeCloudStrategy() {
		MethodTrace.enter(87891);
		this.data = new RequestData();
		MethodTrace.exit(87891);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(87892);
		boolean result = super.buildSaasApi("strategy.cloud.ObtainDevFreeCloudStrategy", new Gson().toJson(this.data),
				"217731");
		MethodTrace.exit(87892);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(87893);
		Response response =  new Response();
		MethodTrace.exit(87893);
		return response;
	}

	static public class ResponseData {
		/**
		 * Placeholder; the response carries no payload.
		 */
		public int _nouse;
	}

	/**
	 * ClientApi#ObtainDevFreeCloudStrategy
	 */
	static public class Response extends SaasApiResponse {

		public ResponseData data; 

		/**
		 * data is set only on a successful parse; after a JsonParseException it keeps its earlier
		 * value.
		 */
		@Override
		public void parseData(JSONObject json) {
			MethodTrace.enter(87890);
			Gson gson = new Gson();
			try {
				this.data = gson.fromJson(json.toString(), ResponseData.class);
			} catch (JsonParseException e) { e.printStackTrace();}
			MethodTrace.exit(87890);
		}
	}
}
