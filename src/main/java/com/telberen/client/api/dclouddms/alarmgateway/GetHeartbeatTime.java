/*
 * Fetches a host's heartbeat time by deviceId. build sends the Gson JSON through buildSaasApi, and
 * the reply decodes into a single string.
 */
package com.telberen.client.api.dclouddms.alarmgateway;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetHeartbeatTime extends SaasApiRequest{
	/**
	* 获取主机心跳时间
	*/
	public RequestData data;

	public GetHeartbeatTime() {
		MethodTrace.enter(81386);
		data = new RequestData();
		MethodTrace.exit(81386);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(81388);
		String reqData = new Gson().toJson(data);
		boolean isOk = this.buildSaasApi("dclouddms.alarmgateway.GetHeartbeatTime", reqData, "220452");
		MethodTrace.exit(81388);
		return isOk;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(81390);
		TelberenResponse resp = new Response();
		MethodTrace.exit(81390);
		return resp;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject body) {
			MethodTrace.enter(81384);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(body.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(81384);
		}
	}

	public static class ResponseData {
		/**
		 * Kept as the raw String from the reply with no parsing. It is null when the key is
		 * absent, and data itself is null if Gson throws a JsonParseException.
		 */
		public String heartbeatTime;
	}

	public static class RequestData {
		/**
		 * When deviceId is left null, Gson omits it and the request JSON is just {}.
		 */
		public String deviceId;
	}
}
