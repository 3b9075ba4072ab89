/*
 * Fetches the list of entry keys held by one alarm-device accessory. build() serialises deviceId,
 * accessoryId and the fixed url with Gson and passes the JSON to buildSaasApi. The Response from
 * createResponse() parses the reply into ResponseData, one KeysElement per key, with its name,
 * enable flag, timestamps and account number.
 */
package com.telberen.client.api.transfer.alarmdevice;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TransferGetApKeys extends SaasApiRequest {

	public static class RequestData {
		public String deviceId;
		public String accessoryId;
		public final String url = "/device/alarmdevice/key/";
	}
		
	public				 RequestData 			data;

	public TransferGetApKeys() {
		MethodTrace.begin(89017);
		data = new RequestData();
		MethodTrace.end(89017);
	}
	
	@Override
	public boolean build() {
		MethodTrace.begin(89018);
		boolean built = buildSaasApi("transfer.alarmdevice.TransferGetApKeys",
				new Gson().toJson(data), "217731");
		MethodTrace.end(89018);
		return built;
	 }

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.begin(89019);
		Response response = new Response();
		MethodTrace.end(89019);
		return response;
	}
	
	public static class ResponseData {
		public List<KeysElement>				keys;

		public ResponseData() {
			MethodTrace.begin(89016);
			// Gson runs this before it fills fields, so a reply without keys yields an empty list
			// that callers can iterate without a null check.
			keys = new ArrayList<ResponseData.KeysElement>();
			MethodTrace.end(89016);
		}

		public static class KeysElement {
			public String keyId;
			public String type;
			public String enable;
			public String name;
			public String failedUtcTime;
			public String failedLocaltime;
			public String createUtcTime;
			public String createLocaltime;
			/**
			 * Every field here is a String, so numeric or boolean values in the reply arrive as
			 * their text form.
			 */
			public String bManager;
			public String accountNumber;
		}
	}
	
	public static class Response extends SaasApiResponse {

		public ResponseData data;

		@Override
		public void parseData(JSONObject json) {
			MethodTrace.begin(89009);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(json.toString(),
						ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.end(89009);
		}
	}
}
