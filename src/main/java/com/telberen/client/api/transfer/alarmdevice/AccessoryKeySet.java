/*
 * Sends changes to entry keys of one alarm-device accessory, such as a new name, an enable flag or
 * old and new key values, to the key rename path. Each change is one KeysElement in
 * data.content.keys. build() turns RequestData, url included, into JSON with Gson for
 * buildSaasApi. The Response from createResponse() parses a reply that carries no useful fields.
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

public class AccessoryKeySet extends SaasApiRequest{
	
	public static class RequestData {
		public String accessoryId;
		public String deviceId;
		public static class Content {
			public List<KeysElement> keys;

			public Content() {
				MethodTrace.begin(88977);
				// Empty until the caller adds entries; with none added, the body still holds
				// "keys":[].
				keys = new ArrayList<KeysElement>();
				MethodTrace.end(88977);
			}
			
			public static class KeysElement {
				/**
				 * Any string field here left null is dropped from that element's JSON, so only the
				 * fields the caller sets reach the request body.
				 */
				public String keyId;
				public String type;
				public String enable;
				public String name;
				public String oldKey;
				public String newKey;
				public String failedUtcTime;
				public String failedLocaltime;
			}
			
		}
		public Content content;
		public final String url = "/device/alarmdevice/key/rename/";

		public RequestData() {
			MethodTrace.begin(88978);
			content = new Content();
			MethodTrace.end(88978);
		}
	}
	
	public               RequestData            data;

	public AccessoryKeySet() {
		MethodTrace.begin(88980);
		data = new RequestData();
		MethodTrace.end(88980);
	}

	@Override
	public boolean build() {
		MethodTrace.begin(88981);
		boolean built = buildSaasApi("transfer.alarmdevice.AccessoryKeySet", new Gson().toJson(data), "217731");
		MethodTrace.end(88981);
		return built;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.begin(88982);
		Response response = new Response();
		MethodTrace.end(88982);
		return response;
	}
	
	public static class ResponseData {
		public int _nouse;
	}

	public static class Response extends SaasApiResponse {

		public ResponseData data;

		@Override
		public void parseData(JSONObject json) {
			MethodTrace.begin(88979);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(json.toString(),
						ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.end(88979);
		}
	}
	
}
