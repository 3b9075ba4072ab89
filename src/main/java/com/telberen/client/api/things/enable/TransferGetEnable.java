/*
 * Reads whether a service is enabled for a device channel of a given type. build() serialises data
 * with Gson and passes it to buildSaasApi with the method name and the fixed third argument. The
 * Response maps the reply's enable value as a string.
 */
package com.telberen.client.api.things.enable;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * 获取服务启用禁用状态.
 */
public class TransferGetEnable extends SaasApiRequest {

	public RequestData data;

	public TransferGetEnable() {
		super();
		MethodTrace.begin(88604);
		data = new RequestData();
		MethodTrace.end(88604);
	}

	@Override
	public boolean build() {
		MethodTrace.begin(88605);
		boolean built = buildSaasApi( "things.enable.TransferGetEnable", new Gson().toJson(data), "217731" );
		MethodTrace.end(88605);
		return built;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.begin(88606);
		Response response = new Response();
		MethodTrace.end(88606);
		return response;
	}


	/* request & response */
	public static class RequestData {
		public String deviceId;
		/**
		 * channelId is a String here, not an int as in the cruise requests, so it is sent quoted,
		 * for example "1".
		 */
		public String channelId;
		public String type;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject jsonObj) {
			MethodTrace.begin(88603);
			Gson gson = new Gson();
			try {
				// If the reply cannot be mapped, the stack trace is printed and data remains null
				// on a new Response.
				data = gson.fromJson(jsonObj.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.end(88603);
		}
	}

	public static class ResponseData {
		/**
		 * Kept as the raw string from the reply; no conversion to boolean happens here.
		 */
		public String enable;
	}

}
