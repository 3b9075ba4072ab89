/*
 * Requests the newest alarm for each listed Bluetooth device through
 * cloud.message.GetBluetoothDeviceLatestAlarmMessage. It decodes one AlarmListElement per entry in
 * the reply, each with an unread count and a skip target. Callers add DeviceListElement entries to
 * data.deviceList, call build, and pass the reply to the Response from createResponse.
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

public class GetBluetoothDeviceLatestAlarmMessage extends SaasApiRequest {
	public GetBluetoothDeviceLatestAlarmMessage() {
		super();
		MethodTrace.enter(80724);
		this.data = new RequestData();
		MethodTrace.exit(80724);
	}

	public RequestData data;

	public static class RequestData {
		public RequestData() {
			MethodTrace.enter(80719);
			// With no devices added, the body is {"deviceList":[]}, because an empty list is
			// serialized rather than left out.
			this.deviceList = new ArrayList<DeviceListElement>();
			MethodTrace.exit(80719);
		}

		public List<DeviceListElement> deviceList;

		public static class DeviceListElement {
			public String deviceId;
		}

	}

	@Override
	public boolean build() {
		MethodTrace.enter(80725);
		// The split literal is a compile-time constant equal to
		// cloud.message.GetBluetoothDeviceLatestAlarmMessage.
		boolean result = buildSaasApi("cloud.message.GetBluetoothDeviceLatest" + "AlarmMessage",
				new Gson().toJson(this.data), "217731");
		MethodTrace.exit(80725);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(80726);
		Response response = new Response();
		MethodTrace.exit(80726);
		return response;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.enter(80720);
			Gson gson = new Gson();
			try {
				// If Gson rejects the reply, the exception is printed and swallowed, so callers
				// see data still null and no error is raised to them.
				this.data = gson.fromJson(data.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(80720);
		}

	}

	public static class ResponseData {
		public ResponseData() {
			MethodTrace.enter(80723);
			this.alarmList = new ArrayList<AlarmListElement>();
			MethodTrace.exit(80723);
		}

		public List<AlarmListElement> alarmList;

		public static class AlarmListElement {
			public AlarmListElement() {
				MethodTrace.enter(80722);
				// Creating Skip eagerly keeps skip non-null for elements whose JSON has no skip
				// key.
				this.skip = new Skip();
				MethodTrace.exit(80722);
			}

			public String deviceId;
			public String name;
			public String time;
			public long alarmId;
			public String title;
			public String remark;
			public String type;
			/**
			 * This is an int, so it reads 0 when the reply leaves it out.
			 */
			public int unread;
			public Skip skip;

			public static class Skip {
				public Skip() {
					MethodTrace.enter(80721);
					this.action = new ArrayList<String>();
					MethodTrace.exit(80721);
				}

				public String view;
				public List<String> action;
			}

		}

	}
}
