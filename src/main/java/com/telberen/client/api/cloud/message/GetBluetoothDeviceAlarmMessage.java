/*
 * Fetches Bluetooth device alarm messages via cloud.message.GetBluetoothDeviceAlarmMessage,
 * filtering by time window, alarm id range, alarm type and count. It decodes the device name
 * together with its alarm list. The request and response sides meet only through buildSaasApi and
 * the Response that createResponse returns for parseData to fill.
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

public class GetBluetoothDeviceAlarmMessage extends SaasApiRequest {
	public GetBluetoothDeviceAlarmMessage() {
		super();
		MethodTrace.enter(80716);
		this.data = new RequestData();
		MethodTrace.exit(80716);
	}

	public RequestData data;

	public static class RequestData {
		public String deviceId;
		public String beginTime;
		public String endTime;
		public long beginAlarmId;
		public long endAlarmId;
		/**
		 * Gson drops a null alarmType from the body, while count and the two alarm ids go out as 0
		 * when left unset.
		 */
		public String alarmType;
		public int count;
	}

	@Override
	public boolean build() {
		MethodTrace.enter(80717);
		// The two literals are joined at compile time, so the method name sent is the single
		// string cloud.message.GetBluetoothDeviceAlarmMessage.
		boolean result = buildSaasApi("cloud.message.GetBluetoothDeviceAlarm" + "Message",
				new Gson().toJson(this.data), "217731");
		MethodTrace.exit(80717);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(80718);
		Response response = new Response();
		MethodTrace.exit(80718);
		return response;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.enter(80712);
			Gson gson = new Gson();
			try {
				this.data = gson.fromJson(data.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(80712);
		}

	}

	public static class ResponseData {
		public ResponseData() {
			MethodTrace.enter(80715);
			this.alarms = new ArrayList<AlarmsElement>();
			MethodTrace.exit(80715);
		}

		public List<AlarmsElement> alarms;
		public String name;

		public static class AlarmsElement {
			public AlarmsElement() {
				MethodTrace.enter(80714);
				// Creating Skip here means an element decoded from JSON without a skip key still
				// has a Skip holding an empty action list.
				this.skip = new Skip();
				MethodTrace.exit(80714);
			}

			public long alarmId;
			public String time;
			public String title;
			public String name;
			public String type;
			public String remark;
			public Skip skip;

			public static class Skip {
				public Skip() {
					MethodTrace.enter(80713);
					this.action = new ArrayList<String>();
					MethodTrace.exit(80713);
				}

				public String view;
				public List<String> action;
			}

		}

	}
}
