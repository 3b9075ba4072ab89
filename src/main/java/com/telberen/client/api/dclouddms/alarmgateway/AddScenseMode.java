/*
 * Sends an add-or-update linkage scene call. RequestData is serialized by Gson and passed to
 * buildSaasApi under the AddScenseMode method name, and the reply decodes into a ResponseData that
 * holds only _nouse.
 */
package com.telberen.client.api.dclouddms.alarmgateway;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AddScenseMode extends SaasApiRequest{
	
	/**
	 * 添加或修改联动场景
	 */
	public RequestData data;

	public AddScenseMode() {
		MethodTrace.enter(81311);
		data = new RequestData();
		MethodTrace.exit(81311);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(81313);
		String reqData = new Gson().toJson(data);
		boolean isOk = this.buildSaasApi("dclouddms.alarmgateway.AddScenseMode", reqData, "220571");
		MethodTrace.exit(81313);
		return isOk;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(81314);
		TelberenResponse resp = new Response();
		MethodTrace.exit(81314);
		return resp;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject body) {
			MethodTrace.enter(81305);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(body.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(81305);
		}
	}

	/**
	 * With a single int field, any well-formed object body decodes without error: unknown keys are
	 * ignored, and _nouse stays 0 unless that key is present.
	 */
	public static class ResponseData {
		public int _nouse;
	}

	public static class RequestData {
		public String authUserId;
		public String profileSceneId;
		/**
		 * timeEnable, timeProfileId and timeRepeatDay are boxed, so leaving them null drops them
		 * from the JSON entirely instead of sending false or 0.
		 */
		public Boolean timeEnable;
		public List<Integer> profileAddress;
		public String profileName;
		public String deviceId;
		public String forceArming;
		public String time;
		public String devPassword;
		public String timeName;
		public String userId;
		public Integer timeProfileId;
		public Integer timeRepeatDay;
		public String devUser;

		/**
		 * profileAddress starts empty, so it is sent as [] when no address is added.
		 */
		public RequestData() {
			MethodTrace.enter(81299);
			profileAddress = new ArrayList<Integer>();
			MethodTrace.exit(81299);
		}
	}
}
