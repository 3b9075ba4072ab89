/*
 * Requests "strategy.cloud.GetDevCloudStrategyList" for one channel and device, filtered by a list
 * of type strings, and receives a list of strategies with status, times and limits. The caller
 * fills data, build() serializes it with Gson for buildSaasApi, and parseData on the Response from
 * createResponse() binds the reply.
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
public class GetDevCloudStrategyList extends SaasApiRequest {

	static public class RequestData {
		public String channelId; // ID
		public String deviceId; // ID
		public List<String> type;

		/**
		 * type starts empty, so it is sent as [] until entries are added; channelId and deviceId
		 * are omitted while null.
		 */
		public RequestData() {
			MethodTrace.enter(87864);
			this.type = new ArrayList<String>();
			MethodTrace.exit(87864);
		}

	}

	public RequestData data;
	public GetDevCloudStrategyList() {
		MethodTrace.enter(87868);
		this.data = new RequestData();
		MethodTrace.exit(87868);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(87869);
		boolean result = super.buildSaasApi("strategy.cloud.GetDevCloudStrategyList", new Gson().toJson(this.data),
				"217731");
		MethodTrace.exit(87869);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(87870);
		Response response =  new Response();
		MethodTrace.exit(87870);
		return response;
	}

	static public class ResponseData {

		/**
		 * beginTime and endTime are kept as the raw strings from the reply; timeLeft and timeLimit
		 * read 0 when absent.
		 */
		static public class StrategiesElement {
			public int status;
			public String name;
			public String type;
			public String beginTime;
			public int timeLeft;
			public int timeLimit;
			public String endTime;
		}

		public List<ResponseData.StrategiesElement> strategies; 

		/**
		 * Gson calls this no-argument constructor before binding, so strategies stays an empty
		 * list when the reply has no such key.
		 */
		public ResponseData() {
			MethodTrace.enter(87867);
			this.strategies = new ArrayList<StrategiesElement>();
			MethodTrace.exit(87867);
		}

	}

	/**
	 * ClientApi#GetDevCloudStrategyList
	 */
	static public class Response extends SaasApiResponse {

		public ResponseData data; 

		@Override
		public void parseData(JSONObject json) {
			MethodTrace.enter(87866);
			Gson gson = new Gson();
			try {
				this.data = gson.fromJson(json.toString(), ResponseData.class);
			} catch (JsonParseException e) {e.printStackTrace();}
			MethodTrace.exit(87866);
		}
	}
}
