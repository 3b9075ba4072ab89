/*
 * Sends a device id, a channel id and alarm ids, as numbers in alarmIds and as strings in
 * alarmIdsStr, to the cloud.message.DeleteDeviceAlarmMessage method. Its request body matches
 * DeleteDCloudDeviceAlarmMessage, but build passes "217731" as the last argument to buildSaasApi.
 * The Response from createResponse parses a reply whose body holds only an unused int.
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

public class DeleteDeviceAlarmMessage extends SaasApiRequest {
	public RequestData data;

	public static class ResponseData {
		public int _nouse;
	}

	public static class RequestData {
		public String deviceId;
		public String channelId;
		public List<Long> alarmIds;
		public List<String> alarmIdsStr;

		/**
		 * Gson writes both lists even when they are empty. For example, one numeric id 7 and no
		 * strings gives "alarmIds":[7] and "alarmIdsStr":[].
		 */
		public RequestData() {
			MethodTrace.enter(80679);
			alarmIdsStr = new ArrayList<String>();
			alarmIds = new ArrayList<Long>();
			MethodTrace.exit(80679);
		}
	}

	public DeleteDeviceAlarmMessage() {
		MethodTrace.enter(80681);
		data = new RequestData();
		MethodTrace.exit(80681);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(80682);
		Gson gson = new Gson();
		String reqData = gson.toJson(data);
		boolean ok = buildSaasApi("cloud.message.DeleteDeviceAlarmMessage", reqData, "217731");
		MethodTrace.exit(80682);
		return ok;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(80683);
		Response res = new Response();
		MethodTrace.exit(80683);
		return res;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject jsonObject) {
			MethodTrace.enter(80680);
			Gson gson = new Gson();
			try {
				// On a JsonParseException the trace is printed, and data stays null on a Response
				// fresh from createResponse.
				data = gson.fromJson(jsonObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(80680);
		}
	}
}
