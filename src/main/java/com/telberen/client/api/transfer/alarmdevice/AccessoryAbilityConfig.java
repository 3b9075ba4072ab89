/*
 * Sends the enable value for chosen ability types on one accessory of an alarm device, and accepts
 * a reply with no meaningful payload. The caller fills data. build() turns all of RequestData,
 * including the fixed url path, into JSON with Gson and passes it to buildSaasApi.
 * createResponse() hands back a Response whose parseData maps the reply onto ResponseData.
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

public class AccessoryAbilityConfig extends SaasApiRequest{
	
	public static class RequestData {
		public String accessoryId;
		public String deviceId;
		public static class Content {
			public List<TypesElement> types;

			public Content() {
				MethodTrace.begin(88950);
				// Starts empty, so Gson writes "types":[] when the caller adds nothing, rather
				// than dropping the key.
				types = new ArrayList<TypesElement>();
				MethodTrace.end(88950);
			}

			public static class TypesElement {
				public String type;
				public String enable;
			}
		}
		public Content content;
		public final String url = "/device/alarmdevice/abilityV1/config/";

		public RequestData() {
			MethodTrace.begin(88951);
			content = new Content();
			MethodTrace.end(88951);
		}
	}

	public               RequestData            data;

	public AccessoryAbilityConfig() {
		MethodTrace.begin(88958);
		data = new RequestData();
		MethodTrace.end(88958);
	}

	@Override
	public boolean build() {
		MethodTrace.begin(88959);
		// Fields left null, such as an unset deviceId, are omitted from the JSON because Gson
		// skips nulls by default; the boolean from buildSaasApi is returned unchanged.
		boolean built = buildSaasApi("transfer.alarmdevice.AccessoryAbilityConfig", new Gson().toJson(data), "217731");
		MethodTrace.end(88959);
		return built;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.begin(88960);
		Response response = new Response();
		MethodTrace.end(88960);
		return response;
	}
	
	public static class ResponseData {
		public int _nouse;
	}

	public static class Response extends SaasApiResponse {

		public ResponseData data;

		@Override
		public void parseData(JSONObject json) {
			MethodTrace.begin(88954);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(json.toString(),
						ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.end(88954);
		}
	}
	
}
