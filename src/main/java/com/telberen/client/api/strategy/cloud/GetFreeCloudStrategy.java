/*
 * Requests "strategy.cloud.GetFreeCloudStrategy" for a channel and device filtered by type, and
 * binds a list of strategies that each carry a numeric strategyId and a hasTimeLimit flag. The
 * caller fills data before build(), which serializes it with Gson, and the Response from
 * createResponse() parses the reply.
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
public class GetFreeCloudStrategy extends SaasApiRequest {

	static public class RequestData {
		public String channelId; // ID
		public String deviceId; // ID
		public List<String> type;

		public RequestData() {
			MethodTrace.enter(87881);
			this.type = new ArrayList<String>();
			MethodTrace.exit(87881);
		}

	}

	public RequestData data;
	public GetFreeCloudStrategy() {
		MethodTrace.enter(87885);
		this.data = new RequestData();
		MethodTrace.exit(87885);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(87886);
		boolean result = super.buildSaasApi("strategy.cloud.GetFreeCloudStrategy", new Gson().toJson(this.data),
				"217731");
		MethodTrace.exit(87886);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(87887);
		Response response =  new Response();
		MethodTrace.exit(87887);
		return response;
	}

	static public class ResponseData {

		/**
		 * strategyId is a long, the same type as the strategyId field in
		 * ObtainDevFreeCloudStrategy's request. hasTimeLimit reads false and strategyId reads 0
		 * when they are missing from the reply.
		 */
		static public class StrategiesElement {
			public String name;
			public int status;
			public String type;
			public boolean hasTimeLimit;
			public long strategyId;
			public String beginTime;
			public String endTime;
		}

		public List<ResponseData.StrategiesElement> strategies; 

		/**
		 * Keeps strategies non-null when the reply omits the key.
		 */
		public ResponseData() {
			MethodTrace.enter(87884);
			this.strategies = new ArrayList<StrategiesElement>();
			MethodTrace.exit(87884);
		}

	}

	/**
	 * ClientApi#GetFreeCloudStrategy
	 */
	static public class Response extends SaasApiResponse {

		public ResponseData data; 

		/**
		 * Binding failures are printed and swallowed, so callers must check data for null before
		 * using it.
		 */
		@Override
		public void parseData(JSONObject json) {
			MethodTrace.enter(87882);
			Gson gson = new Gson();
			try {
				this.data = gson.fromJson(json.toString(), ResponseData.class);
			} catch (JsonParseException e) {e.printStackTrace();}
			MethodTrace.exit(87882);
		}
	}
}
