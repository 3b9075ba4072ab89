/*
 * Sends two lists of targets to the cloud.message.CleanUpDeviceMessage method in one call. Each
 * apList entry names a device, an alarm type and a list of AP ids. Each deviceList entry names a
 * device, an alarm type and a list of channel ids. build serializes both lists with Gson and
 * passes the JSON to buildSaasApi. The Response from createResponse parses a reply that carries
 * only an unused int.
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

public class CleanUpDeviceMessage extends SaasApiRequest {
	public RequestData data;

	public static class ResponseData {
		public int _nouse;
	}

	public static class RequestData {
		public static class ApListElement {
			public String deviceId;
			public String alarmType;
			public List<String> apIds;

			/**
			 * Each element starts with an empty apIds list so ids can be added at once. An element
			 * left empty still sends "apIds":[].
			 */
			public ApListElement() {
				MethodTrace.enter(80640);
				apIds = new ArrayList<String>();
				MethodTrace.exit(80640);
			}
		}
		public List<ApListElement> apList;
		public static class DeviceListElement {
			public String deviceId;
			public String alarmType;
			public List<String> channelIds;

			public DeviceListElement() {
				MethodTrace.enter(80641);
				channelIds = new ArrayList<String>();
				MethodTrace.exit(80641);
			}
		}
		public List<DeviceListElement> deviceList;

		/**
		 * Both lists start empty. With none added, the request body carries two empty arrays
		 * rather than omitting the fields.
		 */
		public RequestData() {
			MethodTrace.enter(80642);
			deviceList = new ArrayList<DeviceListElement>();
			apList = new ArrayList<ApListElement>();
			MethodTrace.exit(80642);
		}
	}

	public CleanUpDeviceMessage() {
		MethodTrace.enter(80644);
		data = new RequestData();
		MethodTrace.exit(80644);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(80645);
		Gson gson = new Gson();
		String reqData = gson.toJson(data);
		boolean ok = buildSaasApi("cloud.message.CleanUpDeviceMessage", reqData, "217731");
		MethodTrace.exit(80645);
		return ok;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(80646);
		Response res = new Response();
		MethodTrace.exit(80646);
		return res;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject jsonObject) {
			MethodTrace.enter(80643);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(jsonObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(80643);
		}
	}
}
