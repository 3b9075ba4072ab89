/*
 * Requests dclouduser.device.GetLightingInfo for one device channel and reads back three integer
 * mode lists plus a current mode and operation. build() serializes data at the moment it is
 * called. The Response from createResponse() maps the reply's data object into ResponseData.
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

public class GetLightingInfo extends SaasApiRequest {

	public GetLightingInfo() {
		MethodTrace.enter(82214);
		this.data = new RequestData();
		MethodTrace.exit(82214);
	}
	
	public static class RequestData {
		public String channelId;
		public String deviceId;
	}
	public RequestData data;
	
	public static class ResponseData {
		/**
		 * Gson binds by field name, so these capitalized list names must match the reply's keys
		 * exactly.
		 */
		public List<Integer> AIMixLightModeList;
		public List<Integer> InfraredLightModeList;
		public List<Integer> WhiteLightModeList;
		/**
		 * Primitive ints, so each reads 0 when its key is absent.
		 */
		public int currentSelectMode;
		public int currentSelectOperation;
		/**
		 * Gson calls this constructor before binding, so any of the three lists missing from the
		 * reply stays empty instead of null; the order of these assignments has no effect.
		 */
		public ResponseData() {
			MethodTrace.enter(82213);
			this.InfraredLightModeList = new ArrayList<Integer>();
			this.AIMixLightModeList = new ArrayList<Integer>();
			this.WhiteLightModeList = new ArrayList<Integer>();
			MethodTrace.exit(82213);
		}
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(82215);
		boolean result = this.buildSaasApi("dclouduser.device.GetLightingInfo", new Gson().toJson(this.data), "222301");
		MethodTrace.exit(82215);
		return result;
	}
	
	public static class Response extends SaasApiResponse {
		public ResponseData data;
		
		@Override
		public void parseData(JSONObject dataObject) {
			MethodTrace.enter(82212);
			Gson gson = new Gson();
			try {
				this.data = gson.fromJson(dataObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(82212);
		}

	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(82216);
		Response resp = new Response();
		MethodTrace.exit(82216);
		return resp;
	}

}
