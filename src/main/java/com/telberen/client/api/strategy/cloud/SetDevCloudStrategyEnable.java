/*
 * Sends "strategy.cloud.SetDevCloudStrategyEnable" with a channel, a device, an int operation and
 * a type list, and expects a reply with no payload. build() serializes data with Gson for
 * buildSaasApi, and createResponse() returns a new Response whose parseData binds into a
 * ResponseData holding an unused int.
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
public class SetDevCloudStrategyEnable extends SaasApiRequest {

	static public class RequestData {
		public String channelId; // ID
		public String deviceId; // ID
		/**
		 * operation is a primitive int, so it is always sent, and it is 0 when the caller leaves
		 * it unset.
		 */
		public int operation;
		public List<String> type;

		/**
		 * type is sent as [] until the caller adds entries.
		 */
		public RequestData() {
			MethodTrace.enter(87909);
			this.type = new ArrayList<String>();
			MethodTrace.exit(87909);
		}

	}

	public RequestData data;
	public SetDevCloudStrategyEnable() {
		MethodTrace.enter(87918);
		this.data = new RequestData();
		MethodTrace.exit(87918);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(87920);
		boolean result = super.buildSaasApi("strategy.cloud.SetDevCloudStrategyEnable", new Gson().toJson(this.data),
				"217731");
		MethodTrace.exit(87920);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(87921);
		Response response =  new Response();
		MethodTrace.exit(87921);
		return response;
	}

	static public class ResponseData {
		/**
		 * Placeholder; the response carries no payload.
		 */
		public int _nouse;
	}

	/**
	 * ClientApi#SetDevCloudStrategyEnable
	 */
	static public class Response extends SaasApiResponse {

		public ResponseData data; 

		/**
		 * A JsonParseException is printed and swallowed, leaving data as it was.
		 */
		@Override
		public void parseData(JSONObject json) {
			MethodTrace.enter(87912);
			Gson gson = new Gson();
			try {
				this.data = gson.fromJson(json.toString(), ResponseData.class);
			} catch (JsonParseException e) {e.printStackTrace();}
			MethodTrace.exit(87912);
		}
	}
}
