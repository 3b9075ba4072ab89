/*
 * Turns a service on or off for a device channel of a given type. The caller sets the four string
 * fields of data, and build() serialises them with Gson and passes them to buildSaasApi with the
 * method name and the fixed third argument. The reply maps only a placeholder field.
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
 * 服务启用禁用设置.
 */
public class TransferSetEnable extends SaasApiRequest {

	public RequestData data;

	public TransferSetEnable() {
		super();
		MethodTrace.begin(88608);
		data = new RequestData();
		MethodTrace.end(88608);
	}

	@Override
	public boolean build() {
		MethodTrace.begin(88609);
		// Any field left null, enable included, is dropped by default Gson rather than sent as
		// null.
		boolean built = buildSaasApi( "things.enable.TransferSetEnable", new Gson().toJson(data), "217731" );
		MethodTrace.end(88609);
		return built;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.begin(88610);
		Response response = new Response();
		MethodTrace.end(88610);
		return response;
	}


	/* request & response */
	public static class RequestData {
		public String deviceId;		
		public String channelId;
		public String type;
		public String enable;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject jsonObj) {
			MethodTrace.begin(88607);
			Gson gson = new Gson();
			try {
				// A parse error is printed and data keeps its previous value.
				data = gson.fromJson(jsonObj.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.end(88607);
		}
	}

	public static class ResponseData {
		/**
		 * Only this int is mapped; other reply keys are ignored and it stays 0 if missing.
		 */
		public int _nouse;
	}

}
