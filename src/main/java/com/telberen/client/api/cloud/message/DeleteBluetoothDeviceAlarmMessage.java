/*
 * Sends a device id and a list of alarm ids to the cloud.message.DeleteBluetoothDeviceAlarmMessage
 * method. Its request and reply bodies match DeleteBlueDevMsg field for field; only the method
 * name differs. build serializes data with Gson and passes the JSON to buildSaasApi. parseData on
 * the Response from createResponse fills data from the reply.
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

public class DeleteBluetoothDeviceAlarmMessage extends SaasApiRequest {
	public RequestData data;

	public static class ResponseData {
		public int _nouse;
	}

	public static class RequestData {
		public String deviceId;
		/**
		 * Each id is a boxed Long, so a value beyond int range, such as 5000000000, is kept intact
		 * in the JSON.
		 */
		public List<Long> alarmIds;

		public RequestData() {
			MethodTrace.enter(80661);
			alarmIds = new ArrayList<Long>();
			MethodTrace.exit(80661);
		}
	}

	public DeleteBluetoothDeviceAlarmMessage() {
		MethodTrace.enter(80663);
		data = new RequestData();
		MethodTrace.exit(80663);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(80664);
		Gson gson = new Gson();
		String reqData = gson.toJson(data);
		boolean ok = buildSaasApi("cloud.message.DeleteBluetoothDeviceAlarmMessage", reqData, "217731");
		MethodTrace.exit(80664);
		return ok;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(80665);
		Response res = new Response();
		MethodTrace.exit(80665);
		return res;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject jsonObject) {
			MethodTrace.enter(80662);
			Gson gson = new Gson();
			try {
				// Only JsonParseException is caught and logged. When it occurs, data keeps its
				// prior value.
				data = gson.fromJson(jsonObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(80662);
		}
	}
}
