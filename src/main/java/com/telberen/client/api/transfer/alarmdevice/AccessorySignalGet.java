/*
 * Fetches signal intensity for a list of accessories on one alarm device. The caller adds
 * accessory ids to data.content.accessoryId, and build() serialises RequestData with Gson for
 * buildSaasApi. The Response from createResponse() parses the reply into one SignalElement per
 * accessory.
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

public class AccessorySignalGet extends SaasApiRequest {

	public static class RequestData {
		public String deviceId;
		/**
		 * Unlike the other requests here, this path has no trailing slash, and the accessory ids
		 * travel as a list inside content rather than as a top-level field.
		 */
		public final String url = "/device/alarmdevice/signal";
		public static class Content {
			public List<String> accessoryId;

			public Content() {
				MethodTrace.begin(88983);
				accessoryId = new ArrayList<String>();
				MethodTrace.end(88983);
			}
		}
		public Content content;

		public RequestData() {
			MethodTrace.begin(88984);
			content = new Content();
			MethodTrace.end(88984);
		}
	}
	
	public               RequestData            data;

	public AccessorySignalGet() {
		MethodTrace.begin(88987);
		data = new RequestData();
		MethodTrace.end(88987);
	}

	@Override
	public boolean build() {
		MethodTrace.begin(88988);
		boolean built = buildSaasApi("transfer.alarmdevice.AccessorySignalGet", new Gson().toJson(data), "217731");
		MethodTrace.end(88988);
		return built;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.begin(88989);
		Response response = new Response();
		MethodTrace.end(88989);
		return response;
	}
	
	public static class ResponseData {
		public List<SignalElement> signal;

		public ResponseData() {
			MethodTrace.begin(88986);
			// Gson runs this constructor before reading, so a reply with no signal key gives an
			// empty list, not null.
			signal = new ArrayList<ResponseData.SignalElement>();
			MethodTrace.end(88986);
		}

		public static class SignalElement {
			public String accessoryId;
			/**
			 * A primitive int, so a missing intensity reads as 0.
			 */
			public int intensity;
		}
	}
	
	public static class Response extends SaasApiResponse {

		public ResponseData data;

		@Override
		public void parseData(JSONObject json) {
			MethodTrace.begin(88985);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(json.toString(),
						ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.end(88985);
		}
	}
}
