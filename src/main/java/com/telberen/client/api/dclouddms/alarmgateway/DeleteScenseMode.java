/*
 * Deletes a linkage scene. The caller sets scenseId plus device and user identity fields, build
 * sends the Gson JSON via buildSaasApi, and the reply decodes into a placeholder ResponseData.
 */
package com.telberen.client.api.dclouddms.alarmgateway;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class DeleteScenseMode extends SaasApiRequest{
	/**
	 * 删除联动场景
	 */
	public RequestData data;

	public DeleteScenseMode() {
		MethodTrace.enter(81342);
		data = new RequestData();
		MethodTrace.exit(81342);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(81343);
		String reqData = new Gson().toJson(data);
		boolean isOk = this.buildSaasApi("dclouddms.alarmgateway.DeleteScenseMode", reqData, "220452");
		MethodTrace.exit(81343);
		return isOk;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(81344);
		TelberenResponse resp = new Response();
		MethodTrace.exit(81344);
		return resp;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject body) {
			MethodTrace.enter(81341);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(body.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(81341);
		}
	}

	/**
	 * Any well-formed object body decodes, and the int stays 0 unless the reply carries that key.
	 */
	public static class ResponseData {
		public int _nouse;
	}

	public static class RequestData {
		public String authUserId;
		/**
		 * timeEnable and scenseId are boxed, so each appears in the JSON only when assigned. For
		 * example, setting scenseId to 3 and leaving timeEnable null yields "scenseId":3 with no
		 * timeEnable key.
		 */
		public Boolean timeEnable;
		public Integer scenseId;
		public String deviceId;
		public String devPassword;
		public String userId;
		public String devUser;
	}
}
