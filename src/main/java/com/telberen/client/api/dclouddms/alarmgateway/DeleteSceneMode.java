/*
 * Deletes a scene by its String sceneId. RequestData is serialized through Gson into buildSaasApi,
 * and the reply decodes into a boolean result.
 */
package com.telberen.client.api.dclouddms.alarmgateway;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class DeleteSceneMode extends SaasApiRequest{
	/**
	* 删除情景
	*/
	public RequestData data;

	public DeleteSceneMode() {
		MethodTrace.enter(81338);
		data = new RequestData();
		MethodTrace.exit(81338);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(81339);
		String reqData = new Gson().toJson(data);
		boolean isOk = this.buildSaasApi("dclouddms.alarmgateway.DeleteSceneMode", reqData, "222979");
		MethodTrace.exit(81339);
		return isOk;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(81340);
		TelberenResponse resp = new Response();
		MethodTrace.exit(81340);
		return resp;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject body) {
			MethodTrace.enter(81337);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(body.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(81337);
		}
	}

	/**
	 * result is primitive, so a missing key reads as false. A malformed body instead leaves data
	 * null, so check data before reading result.
	 */
	public static class ResponseData {
		public boolean result;
	}

	public static class RequestData {
		public String devPassword;
		public String deviceId;
		/**
		 * sceneId is a String here, while DeleteScenseMode identifies its scene by an Integer
		 * scenseId, so the two requests take differently typed ids.
		 */
		public String sceneId;
		public String devUser;
	}
}
