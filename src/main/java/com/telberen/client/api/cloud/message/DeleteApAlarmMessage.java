/*
 * Sends a device id, an AP id and a list of alarm ids to the cloud.message.DeleteApAlarmMessage
 * method. build serializes data with Gson and passes the JSON to buildSaasApi. The Response from
 * createResponse parses a reply whose body holds only an unused int.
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

public class DeleteApAlarmMessage extends SaasApiRequest {
	public RequestData data;

	public static class ResponseData {
		public int _nouse;
	}

	public static class RequestData {
		public String deviceId;
		public String apId;
		/**
		 * Ids are boxed Long values, so Gson writes them as JSON numbers; for example, ids 12 and
		 * 40 become [12,40]. The constructor below starts the list empty. If it is set to null
		 * instead, Gson leaves the field out of the JSON altogether.
		 */
		public List<Long> alarmIds;

		public RequestData() {
			MethodTrace.enter(80647);
			alarmIds = new ArrayList<Long>();
			MethodTrace.exit(80647);
		}
	}

	public DeleteApAlarmMessage() {
		MethodTrace.enter(80649);
		data = new RequestData();
		MethodTrace.exit(80649);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(80650);
		Gson gson = new Gson();
		String reqData = gson.toJson(data);
		boolean ok = buildSaasApi("cloud.message.DeleteApAlarmMessage", reqData, "217731");
		MethodTrace.exit(80650);
		return ok;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(80651);
		Response res = new Response();
		MethodTrace.exit(80651);
		return res;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject jsonObject) {
			MethodTrace.enter(80648);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(jsonObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(80648);
		}
	}
}
