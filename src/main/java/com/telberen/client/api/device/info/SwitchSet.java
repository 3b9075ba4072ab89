/*
 * Sets a typed switch on one channel of a device through device.info.SwitchSet, the write side of
 * SwitchGet. deviceId, channelId and type select the switch, and enable gives its new state. The
 * reply carries only the _nouse field, which this class does not use.
 */
package com.telberen.client.api.device.info;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class SwitchSet extends SaasApiRequest {
	public static class RequestData {
		public String deviceId;
		public String channelId;
		public String type;
		/**
		 * enable is always present in the JSON and is false when not set, while any of the three
		 * strings is dropped if null.
		 */
		public boolean enable;
	}
	public static class ResponseData {
		public int _nouse;
	}
	public RequestData data;

	public SwitchSet() {
		MethodTrace.enter(84386);
		data = new RequestData();
		MethodTrace.exit(84386);
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;
		@Override
		public void parseData(JSONObject jsonData) {
			MethodTrace.enter(84385);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(jsonData.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(84385);
		}
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(84388);
		Response res = new Response();
		MethodTrace.exit(84388);
		return res;
	}

	@Override
	public boolean build() {
		MethodTrace.enter(84387);
		boolean ret = buildSaasApi("device.info.SwitchSet", new Gson().toJson(data), "217731");
		MethodTrace.exit(84387);
		return ret;
	}
}
