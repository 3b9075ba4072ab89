/*
 * Sends a device id, a channel id and alarm ids to the
 * cloud.message.DeleteDCloudDeviceAlarmMessage method. The ids can be given as numbers in
 * alarmIds, as strings in alarmIdsStr, or both, and both lists go into the JSON. build serializes
 * data with Gson and passes it to buildSaasApi with "220452" as the last argument, where most
 * requests in this package pass "217731".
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

public class DeleteDCloudDeviceAlarmMessage extends SaasApiRequest {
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
		 * Both lists start empty, so with none added the JSON holds "alarmIds":[] and
		 * "alarmIdsStr":[]. Nothing here keeps the two lists in step.
		 */
		public RequestData() {
			MethodTrace.enter(80670);
			alarmIdsStr = new ArrayList<String>();
			alarmIds = new ArrayList<Long>();
			MethodTrace.exit(80670);
		}
	}

	public DeleteDCloudDeviceAlarmMessage() {
		MethodTrace.enter(80672);
		data = new RequestData();
		MethodTrace.exit(80672);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(80673);
		Gson gson = new Gson();
		String reqData = gson.toJson(data);
		boolean ok = buildSaasApi("cloud.message.DeleteDCloudDeviceAlarmMessage", reqData, "220452");
		MethodTrace.exit(80673);
		return ok;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(80674);
		Response res = new Response();
		MethodTrace.exit(80674);
		return res;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject jsonObject) {
			MethodTrace.enter(80671);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(jsonObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(80671);
		}
	}
}
