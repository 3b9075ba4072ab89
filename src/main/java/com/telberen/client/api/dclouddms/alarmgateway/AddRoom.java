/*
 * Builds an add-room call: data goes through Gson into buildSaasApi, and the reply is decoded into
 * a ResponseData that carries the new roomId.
 */
package com.telberen.client.api.dclouddms.alarmgateway;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class AddRoom extends SaasApiRequest{
	/**
	* 新增房间
	*/
	public RequestData data;

	public AddRoom() {
		MethodTrace.enter(81283);
		data = new RequestData();
		MethodTrace.exit(81283);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(81284);
		String reqData = new Gson().toJson(data);
		boolean isOk = this.buildSaasApi("dclouddms.alarmgateway.AddRoom", reqData, "220452");
		MethodTrace.exit(81284);
		return isOk;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(81285);
		TelberenResponse resp = new Response();
		MethodTrace.exit(81285);
		return resp;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject body) {
			MethodTrace.enter(81282);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(body.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(81282);
		}
	}

	/**
	 * roomId is a primitive int, so a reply without that key decodes to 0 rather than null, and a
	 * missing id cannot be told apart from id 0.
	 */
	public static class ResponseData {
		public int roomId;
	}

	/**
	 * No constructor sets anything, so every field starts null and is left out of the request JSON
	 * unless the caller assigns it.
	 */
	public static class RequestData {
		public String devPassword;
		public String devUser;
		public String name;
		public String pwd;
		public String deviceId;
		public String roomName;
	}
}
