/*
 * Sends a device id, a channel number and a device login for dclouduser.device.GetConfigManager
 * and reads back a list of channel integers. build() serializes data when it is called, so the
 * fields must be set first. createResponse() returns the Response whose parseData() fills
 * recordChannels.
 */
package com.telberen.client.api.dclouduser.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetConfigManager extends SaasApiRequest {

	public GetConfigManager() {
		MethodTrace.enter(82181);
		this.data = new RequestData();
		MethodTrace.exit(82181);
	}
	
	public static class RequestData {
		/**
		 * A primitive int, so it is always sent, as 0 when left unset, while the null strings
		 * beside it are left out.
		 */
		public int channel;
		public String devName;
		public String devPassword;
		public String deviceId;
	}
	public RequestData data;
	
	public static class ResponseData {
		public List<Integer> recordChannels;
		/**
		 * Gson runs this constructor first, so a missing recordChannels key leaves an empty list,
		 * while a present key replaces it.
		 */
		public ResponseData() {
			MethodTrace.enter(82180);
			this.recordChannels = new ArrayList<Integer>();
			MethodTrace.exit(82180);
		}
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(82182);
		boolean result = this.buildSaasApi("dclouduser.device.GetConfigManager", new Gson().toJson(this.data), "220452");
		MethodTrace.exit(82182);
		return result;
	}
	
	public static class Response extends SaasApiResponse {
		public ResponseData data;
		
		@Override
		public void parseData(JSONObject dataObject) {
			MethodTrace.enter(82179);
			Gson gson = new Gson();
			try {
				this.data = gson.fromJson(dataObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(82179);
		}

	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(82183);
		Response resp = new Response();
		MethodTrace.exit(82183);
		return resp;
	}

}
