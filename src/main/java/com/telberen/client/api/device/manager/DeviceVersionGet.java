/*
 * Checks one device for a newer version via "device.manager.DeviceVersionGet". The caller sets
 * data.deviceId and calls build, which serializes it with Gson for buildSaasApi. The Response maps
 * the reply into the device's version, an upgrade flag and UpgradeInfo.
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
 * 设备新版本查询
 */

public class DeviceVersionGet extends SaasApiRequest {
	public RequestData data;

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject jdata) {
			MethodTrace.enter(84763);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(jdata.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				// Only printed; data stays null on a new Response.
				e.printStackTrace();
			}
			MethodTrace.exit(84763);
		}
	}

	public static class RequestData {
		public String deviceId;
	}

	public static class ResponseData {
		public static class UpgradeInfo {
			public String version;
			public String description;
			public String packageUrl;
			public String isAppForced;
			/**
			 * Filled only from a reply key named exactly appForecedDecs, since Gson maps by field
			 * name.
			 */
			public String appForecedDecs;
			
		}

		public UpgradeInfo upgradeInfo;
		public String version;
		public boolean canBeUpgrade;

		public ResponseData() {
			MethodTrace.enter(84764);
			// Pre-filled so that a reply without upgradeInfo still leaves an object to read, with
			// all its fields null.
			upgradeInfo = new UpgradeInfo();
			MethodTrace.exit(84764);
		}
	}

	public DeviceVersionGet() {
		MethodTrace.enter(84765);
		data = new RequestData();
		MethodTrace.exit(84765);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(84766);
		Gson gson = new Gson();
		boolean ret = buildSaasApi("device.manager.DeviceVersionGet", gson
				.toJson(data), "217731");
		MethodTrace.exit(84766);
		return ret;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(84767);
		TelberenResponse response = new Response();
		MethodTrace.exit(84767);
		return response;
	}

}
