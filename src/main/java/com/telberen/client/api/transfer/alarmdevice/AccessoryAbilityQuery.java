/*
 * Asks for the current enable state of chosen ability types on one alarm-device accessory. The
 * caller lists the wanted types in data.content.types. build() serialises RequestData, url path
 * included, with Gson for buildSaasApi. The Response made by createResponse() maps the reply onto
 * ResponseData, whose types carry both type and enable.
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

public class AccessoryAbilityQuery extends SaasApiRequest{
	
	public static class RequestData {
		public String accessoryId;
		public String deviceId;
		public static class Content {
			public List<TypesElement> types;

			public Content() {
				MethodTrace.begin(88961);
				types = new ArrayList<TypesElement>();
				MethodTrace.end(88961);
			}

			public static class TypesElement {
				/**
				 * Only the type is sent; the enable value comes back in ResponseData.TypesElement.
				 */
				public String type;
			}
		}
		public Content content;
		public final String url = "/device/alarmdevice/abilityV1/query/";

		public RequestData() {
			MethodTrace.begin(88962);
			content = new Content();
			MethodTrace.end(88962);
		}
	}

	public               RequestData            data;

	public AccessoryAbilityQuery() {
		MethodTrace.begin(88965);
		data = new RequestData();
		MethodTrace.end(88965);
	}

	@Override
	public boolean build() {
		MethodTrace.begin(88966);
		boolean built = buildSaasApi("transfer.alarmdevice.AccessoryAbilityQuery", new Gson().toJson(data), "217731");
		MethodTrace.end(88966);
		return built;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.begin(88967);
		Response response = new Response();
		MethodTrace.end(88967);
		return response;
	}
	
	public static class ResponseData {
		public List<TypesElement> types;

		public ResponseData() {
			MethodTrace.begin(88964);
			// Gson calls this no-arg constructor before filling fields, so a reply without a types
			// key leaves an empty list instead of null.
			types = new ArrayList<TypesElement>();
			MethodTrace.end(88964);
		}

		public static class TypesElement {
			public String type;
			public String enable;
		}
	}

	public static class Response extends SaasApiResponse {

		public ResponseData data;

		@Override
		public void parseData(JSONObject json) {
			MethodTrace.begin(88963);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(json.toString(),
						ResponseData.class);
			} catch (JsonParseException e) {
				// On malformed JSON the error is only printed, and data keeps its earlier value,
				// which is null on a fresh Response.
				e.printStackTrace();
			}
			MethodTrace.end(88963);
		}
	}
	
}
