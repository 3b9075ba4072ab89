/*
 * Deletes a room by id. RequestData carries the device credentials and roomId, build passes its
 * Gson JSON to buildSaasApi, and the reply decodes into a list of option strings.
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

public class DeleteRoom extends SaasApiRequest{
	/**
	* 删除房间
	*/
	public RequestData data;

	public DeleteRoom() {
		MethodTrace.enter(81334);
		data = new RequestData();
		MethodTrace.exit(81334);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(81335);
		String reqData = new Gson().toJson(data);
		boolean isOk = this.buildSaasApi("dclouddms.alarmgateway.DeleteRoom", reqData, "220452");
		MethodTrace.exit(81335);
		return isOk;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(81336);
		TelberenResponse resp = new Response();
		MethodTrace.exit(81336);
		return resp;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject body) {
			MethodTrace.enter(81332);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(body.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(81332);
		}
	}

	public static class ResponseData {
		public List<String> options;

		/**
		 * options is created by this constructor, which Gson runs before filling fields. A reply
		 * with no options key therefore leaves an empty list rather than null.
		 */
		public ResponseData() {
			MethodTrace.enter(81333);
			options = new ArrayList<String>();
			MethodTrace.exit(81333);
		}
	}

	public static class RequestData {
		public String devPassword;
		public String devUser;
		public String deviceId;
		/**
		 * roomId is boxed, and while it stays null Gson leaves it out, so the request JSON then
		 * carries no roomId key at all.
		 */
		public Integer roomId;
	}
}
