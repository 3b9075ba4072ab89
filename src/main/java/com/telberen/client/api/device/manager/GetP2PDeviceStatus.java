/*
 * Asks "device.manager.GetP2PDeviceStatus" for one device's status string. The caller sets
 * data.deviceId, and build serializes it with Gson for buildSaasApi. The Response from
 * createResponse maps the reply's status into ResponseData.
 */
package com.telberen.client.api.device.manager;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * 获取设备p2p状态
 */

public class GetP2PDeviceStatus extends SaasApiRequest {
	public RequestData data;

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject jdata) {
			MethodTrace.enter(84809);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(jdata.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				// A JsonParseException is printed and data stays null.
				e.printStackTrace();
			}
			MethodTrace.exit(84809);
		}
	}

	public static class RequestData {
		public String deviceId;
	}

	public static class ResponseData {
		/**
		 * Passed through as the raw reply text. Nothing here checks or converts its value, and it
		 * is null when absent.
		 */
		public String status;
	}

	public GetP2PDeviceStatus() {
		MethodTrace.enter(84880);
		data = new RequestData();
		MethodTrace.exit(84880);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(84882);
		Gson gson = new Gson();
		boolean ret = buildSaasApi("device.manager.GetP2PDeviceStatus", gson
				.toJson(data), "217731");
		MethodTrace.exit(84882);
		return ret;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(84883);
		TelberenResponse response = new Response();
		MethodTrace.exit(84883);
		return response;
	}

}
