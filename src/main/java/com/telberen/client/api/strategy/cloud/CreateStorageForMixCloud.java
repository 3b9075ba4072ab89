/*
 * Builds the "strategy.cloud.CreateStorageForMixCloud" request from a device, a channel, an order
 * number and a list of strategy entries, and reads back an operationId. Gson serializes data in
 * build(), and the Response created by createResponse() binds the reply in parseData.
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
public class CreateStorageForMixCloud extends SaasApiRequest {

	static public class RequestData {

		/**
		 * Every field is a String, so any field left null is dropped from that entry's JSON
		 * object.
		 */
		static public class StrategyListElement {
			public String streamType;
			public String num;
			public String strategyId;
			public String serviceTime;
			public String recordSaveDays;
		}

		public String deviceId; // ID
		public String channelId; // ID
		public String orderNo;
		public List<RequestData.StrategyListElement> strategyList;

		/**
		 * The list starts empty, so build() sends "strategyList":[] rather than omitting the key;
		 * callers add StrategyListElement objects to it.
		 */
		public RequestData() {
			MethodTrace.enter(87855);
			this.strategyList = new ArrayList<StrategyListElement>();
			MethodTrace.exit(87855);
		}

	}

	public RequestData data;
	public CreateStorageForMixCloud() {
		MethodTrace.enter(87861);
		this.data = new RequestData();
		MethodTrace.exit(87861);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(87862);
		boolean result = super.buildSaasApi("strategy.cloud.CreateStorageForMixCloud", new Gson().toJson(this.data),
				"217731");
		MethodTrace.exit(87862);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(87863);
		Response response =  new Response();
		MethodTrace.exit(87863);
		return response;
	}

	/**
	 * A reply that lacks operationId leaves it null.
	 */
	static public class ResponseData {
		
		//ID
		public String operationId; 

	}

	/**
	 * ClientApi#CreateStorageForMixCloud
	 */
	static public class Response extends SaasApiResponse {

		public ResponseData data; 

		/**
		 * Parse failures show only as a printed stack trace, and data stays as it was.
		 */
		@Override
		public void parseData(JSONObject json) {
			MethodTrace.enter(87857);
			Gson gson = new Gson();
			try {
				this.data = gson.fromJson(json.toString(), ResponseData.class);
			} catch (JsonParseException e) {e.printStackTrace();}
			MethodTrace.exit(87857);
		}
	}
}
