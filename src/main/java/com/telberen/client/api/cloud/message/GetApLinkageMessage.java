/*
 * Asks cloud.message.GetApLinkageMessage for the linkage records tied to one AP alarm, identified
 * by device, AP and alarm id. It decodes them into a list of channel alarms with thumbnail, token
 * and picture urls. build serializes data, and the Response made by createResponse fills
 * ResponseData from the reply.
 */
package com.telberen.client.api.cloud.message;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetApLinkageMessage extends SaasApiRequest {
	public GetApLinkageMessage() {
		super();
		MethodTrace.enter(80709);
		this.data = new RequestData();
		MethodTrace.exit(80709);
	}

	public RequestData data;

	public static class RequestData {
		public String deviceId;
		public String apId;
		/**
		 * This is a primitive, so an unset alarmId is sent as 0 rather than left out.
		 */
		public long alarmId;
	}

	@Override
	public boolean build() {
		MethodTrace.enter(80710);
		boolean result = buildSaasApi("cloud.message.GetApLinkageMessage",
				new Gson().toJson(this.data), "217731");
		MethodTrace.exit(80710);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(80711);
		Response response = new Response();
		MethodTrace.exit(80711);
		return response;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.enter(80706);
			Gson gson = new Gson();
			try {
				this.data = gson.fromJson(data.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(80706);
		}

	}

	public static class ResponseData {
		public ResponseData() {
			MethodTrace.enter(80708);
			// Gson runs this constructor first, so a reply with no alarms key yields an empty
			// list, not null.
			this.alarms = new ArrayList<AlarmsElement>();
			MethodTrace.exit(80708);
		}

		public List<AlarmsElement> alarms;

		public static class AlarmsElement {
			public AlarmsElement() {
				MethodTrace.enter(80707);
				// The same holds for picUrl on each element: if the reply leaves it out, it stays
				// an empty list.
				this.picUrl = new ArrayList<String>();
				MethodTrace.exit(80707);
			}

			public String deviceId;
			public String name;
			public long alarmId;
			public String title;
			public String time;
			public String type;
			public String thumbUrl;
			public String channelId;
			public String token;
			public List<String> picUrl;
		}

	}
}
