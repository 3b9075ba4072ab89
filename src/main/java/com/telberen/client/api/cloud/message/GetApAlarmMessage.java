/*
 * Queries AP alarm messages for one device through cloud.message.GetApAlarmMessage, sending a time
 * window, an alarm id range and a count. It decodes the reply into a list of alarms with their
 * skip targets. Data goes from the public data field through Gson into buildSaasApi, and comes
 * back from the reply through parseData into ResponseData.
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

public class GetApAlarmMessage extends SaasApiRequest {
	public GetApAlarmMessage() {
		super();
		MethodTrace.enter(80703);
		this.data = new RequestData();
		MethodTrace.exit(80703);
	}

	public RequestData data;

	public static class RequestData {
		public String deviceId;
		public String apId;
		public String beginTime;
		public String endTime;
		/**
		 * Primitive fields are always serialized, so an untouched request sends beginAlarmId,
		 * endAlarmId and count as 0, alongside whichever strings are set.
		 */
		public long beginAlarmId;
		public long endAlarmId;
		public int count;
	}

	@Override
	public boolean build() {
		MethodTrace.enter(80704);
		boolean result = buildSaasApi("cloud.message.GetApAlarmMessage",
				new Gson().toJson(this.data), "217731");
		MethodTrace.exit(80704);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(80705);
		Response response = new Response();
		MethodTrace.exit(80705);
		return response;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.enter(80699);
			Gson gson = new Gson();
			try {
				// Gson builds each AlarmsElement through its constructor, so every element gets a
				// Skip even when its JSON has no skip key.
				this.data = gson.fromJson(data.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(80699);
		}

	}

	public static class ResponseData {
		public ResponseData() {
			MethodTrace.enter(80702);
			this.alarms = new ArrayList<AlarmsElement>();
			MethodTrace.exit(80702);
		}

		public String name;
		public String apType;
		public List<AlarmsElement> alarms;

		public static class AlarmsElement {
			public AlarmsElement() {
				MethodTrace.enter(80701);
				// Because Skip is created here, readers can use skip.action without a null check
				// when the key is missing; view stays null in that case.
				this.skip = new Skip();
				MethodTrace.exit(80701);
			}

			public long alarmId;
			public String serverTime;
			public String time;
			public String type;
			public String remark;
			public boolean isStopSosAlarm;
			public String subType;
			public String title;
			public boolean hasLinkage;
			public Skip skip;

			public static class Skip {
				public Skip() {
					MethodTrace.enter(80700);
					this.action = new ArrayList<String>();
					MethodTrace.exit(80700);
				}

				public String view;
				public List<String> action;
			}

		}

	}
}
