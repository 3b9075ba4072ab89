/*
 * Sends a device id and a list of alarm ids to the cloud.message.DeleteBlueDevMsg method. build
 * serializes data with Gson and passes the JSON to buildSaasApi. The Response from createResponse
 * parses the reply, whose body holds only an unused int.
 */
package com.telberen.client.api.cloud.message;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DeleteBlueDevMsg extends SaasApiRequest {
	public RequestData data;

	public static class ResponseData {
		public int _nouse;
	}

	public static class RequestData {
		public String deviceId;
		public List<Long> alarmIds;

		/**
		 * alarmIds starts empty, so with no ids added the body still carries "alarmIds":[]. An
		 * unset deviceId is left out of the JSON.
		 */
		public RequestData() {
			MethodTrace.enter(80656);
			alarmIds = new ArrayList<Long>();
			MethodTrace.exit(80656);
		}
	}

	public DeleteBlueDevMsg() {
		MethodTrace.enter(80658);
		data = new RequestData();
		MethodTrace.exit(80658);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(80659);
		Gson gson = new Gson();
		// The JSON is captured from data here, so ids added after build are not in the string
		// passed on.
		String reqData = gson.toJson(data);
		boolean ok = buildSaasApi("cloud.message.DeleteBlueDevMsg", reqData, "217731");
		MethodTrace.exit(80659);
		return ok;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(80660);
		Response res = new Response();
		MethodTrace.exit(80660);
		return res;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject jsonObject) {
			MethodTrace.enter(80657);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(jsonObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(80657);
		}
	}
}
