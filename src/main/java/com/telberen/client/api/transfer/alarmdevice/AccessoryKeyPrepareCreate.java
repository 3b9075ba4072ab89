/*
 * Sends an account number for one alarm-device accessory to the entry-key path and expects no
 * meaningful reply data. The caller sets data.content.accountNumber. build() serialises
 * RequestData, url included, with Gson and passes it to buildSaasApi, and createResponse()
 * supplies the Response that parses the reply.
 */
package com.telberen.client.api.transfer.alarmdevice;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class AccessoryKeyPrepareCreate extends SaasApiRequest{
	
	public static class RequestData {
		public String accessoryId;
		public String deviceId;
		public static class Content {
			public String accountNumber;
		}
		public Content content;
		public final String url = "/device/alarmdevice/entry-key/";

		public RequestData() {
			MethodTrace.begin(88972);
			// Creating Content up front lets callers assign content.accountNumber without a null
			// check; if the number stays null, Gson writes content as an empty object.
			content = new Content();
			MethodTrace.end(88972);
		}
	}

	public               RequestData            data;

	public AccessoryKeyPrepareCreate() {
		MethodTrace.begin(88974);
		data = new RequestData();
		MethodTrace.end(88974);
	}

	@Override
	public boolean build() {
		MethodTrace.begin(88975);
		boolean built = buildSaasApi("transfer.alarmdevice.AccessoryKeyPrepareCreate", new Gson().toJson(data), "217731");
		MethodTrace.end(88975);
		return built;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.begin(88976);
		Response response = new Response();
		MethodTrace.end(88976);
		return response;
	}
	
	public static class ResponseData {
		/**
		 * A single int placeholder; after parsing it holds the matching key's value if present,
		 * else 0.
		 */
		public int _nouse;
	}

	public static class Response extends SaasApiResponse {

		public ResponseData data;

		@Override
		public void parseData(JSONObject json) {
			MethodTrace.begin(88973);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(json.toString(),
						ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.end(88973);
		}
	}
	
}
