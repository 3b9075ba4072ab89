/*
 * Builds one request that edits a device group: ordinary devices and IoT devices to add or remove,
 * plus the group's name and icon, keyed by groupId. The caller fills the public data object, then
 * build() serializes it with Gson and hands it to buildSaasApi under device.group.MoveGroupDevice.
 * The reply is mapped by Response.parseData into ResponseData.
 */
package com.telberen.client.api.device.group;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MoveGroupDevice extends SaasApiRequest {
	public static class RequestData {
		public long groupId;
		public static class DeviceListToAddElement {
			public String deviceId;
			public List<String> apList;
			public List<String> channelList;

			/**
			 * Both lists start empty, so an element whose lists were never filled is sent with []
			 * for them instead of leaving the keys out, as Gson does for null fields.
			 */
			public DeviceListToAddElement() {
				MethodTrace.enter(84332);
				apList = new ArrayList<String>();
				channelList = new ArrayList<String>();
				MethodTrace.exit(84332);
			}
		}
		public List<DeviceListToAddElement> deviceListToAdd;
		public static class IotListToDeleteElement {
			public String deviceId;
			public String productId;
		}
		public List<IotListToDeleteElement> iotListToDelete;
		public static class IotListToAddElement {
			public String deviceId;
			public String productId;
		}
		public List<IotListToAddElement> iotListToAdd;
		public static class DeviceListToDeleteElement {
			public String deviceId;
			public List<String> apList;
			public List<String> channelList;

			public DeviceListToDeleteElement() {
				MethodTrace.enter(84333);
				apList = new ArrayList<String>();
				channelList = new ArrayList<String>();
				MethodTrace.exit(84333);
			}
		}
		public List<DeviceListToDeleteElement> deviceListToDelete;
		public String groupName;
		public String icon;

		/**
		 * All four change lists start empty, so untouched ones go out as [], while an unset
		 * groupName or icon stays null and is left out of the JSON.
		 */
		public RequestData() {
			MethodTrace.enter(84334);
			deviceListToAdd = new ArrayList<DeviceListToAddElement>();
			iotListToDelete = new ArrayList<IotListToDeleteElement>();
			iotListToAdd = new ArrayList<IotListToAddElement>();
			deviceListToDelete = new ArrayList<DeviceListToDeleteElement>();
			MethodTrace.exit(84334);
		}
	}
	public static class ResponseData {
		public long groupId;
		public int total;
		public String groupName;
		public String icon;
	}
	public RequestData data;

	public MoveGroupDevice() {
		MethodTrace.enter(84336);
		data = new RequestData();
		MethodTrace.exit(84336);
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;
		/**
		 * Maps the reply onto ResponseData; Gson ignores keys with no matching field, and missing
		 * keys keep their defaults, such as total staying 0.
		 */
		@Override
		public void parseData(JSONObject jsonData) {
			MethodTrace.enter(84335);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(jsonData.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				// On a parse failure the trace is printed and data is never assigned, so it is
				// null on a fresh Response.
				e.printStackTrace();
			}
			MethodTrace.exit(84335);
		}
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(84338);
		Response res = new Response();
		MethodTrace.exit(84338);
		return res;
	}

	@Override
	public boolean build() {
		MethodTrace.enter(84337);
		// Serializes data at this moment, so every change to it has to be made before build() is
		// called.
		boolean ret = buildSaasApi("device.group.MoveGroupDevice", new Gson().toJson(data), "217731");
		MethodTrace.exit(84337);
		return ret;
	}
}
