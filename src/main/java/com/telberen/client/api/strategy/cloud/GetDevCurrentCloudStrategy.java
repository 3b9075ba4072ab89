/*
 * Requests "strategy.cloud.GetDevCurrentCloudStrategy" with the same channel, device and type-list
 * shape as the strategy-list call. It binds a strategies list whose entries lack the timeLeft and
 * timeLimit fields. The caller sets data, build() serializes it with Gson into buildSaasApi, and
 * createResponse() returns a Response that parses the reply.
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
public class GetDevCurrentCloudStrategy extends SaasApiRequest {

	static public class RequestData {
		public String channelId; // ID
		public String deviceId; // ID
		public List<String> type;

		/**
		 * Seeding type with an empty list makes the request carry "type":[] even when no filter is
		 * added.
		 */
		public RequestData() {
			MethodTrace.enter(87871);
			this.type = new ArrayList<String>();
			MethodTrace.exit(87871);
		}

	}

	public  RequestData data;
	public GetDevCurrentCloudStrategy() {
		MethodTrace.enter(87878);
		this.data = new RequestData();
		MethodTrace.exit(87878);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(87879);
		boolean result = super.buildSaasApi("strategy.cloud.GetDevCurrentCloudStrategy", new Gson().toJson(this.data),
				"217731");
		MethodTrace.exit(87879);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(87880);
		Response response =  new Response();
		MethodTrace.exit(87880);
		return response;
	}

	static public class ResponseData {

		/**
		 * Gson ignores keys in each reply element that have no matching field here.
		 */
		static public class StrategiesElement {
			public int status;
			public String name;
			public String type;
			public String beginTime;
			public String endTime;
		}

		public List<ResponseData.StrategiesElement> strategies; 

		public ResponseData() {
			MethodTrace.enter(87877);
			this.strategies = new ArrayList<StrategiesElement>();
			MethodTrace.exit(87877);
		}

	}

	/**
	 * ClientApi#GetDevCurrentCloudStrategy
	 */
	static public class Response extends SaasApiResponse {

		public ResponseData data; 

		/**
		 * Binding goes through json.toString(), so field names must match the reply keys exactly.
		 * On JsonParseException only a stack trace is printed.
		 */
		@Override
		public void parseData(JSONObject json) {
			MethodTrace.enter(87874);
			Gson gson = new Gson();
			try {
				this.data = gson.fromJson(json.toString(), ResponseData.class);
			} catch (JsonParseException e) {e.printStackTrace();}
			MethodTrace.exit(87874);
		}
	}
}
