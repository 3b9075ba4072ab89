/*
 * Reports an action on a start-up advertisement through
 * advertisement.message.StartUpAdvertOperate, sending its id and an operation string. The reply is
 * parsed into a ResponseData holding only the int _nouse.
 */
package com.telberen.client.api.advertisement.message;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class StartUpAdvertOperate extends SaasApiRequest {

	public static class RequestData {
		public long advertisementId;
		public String operation;
	}
	public RequestData data;

	public StartUpAdvertOperate() {
		MethodTrace.enter(71039);
		data = new RequestData();
		MethodTrace.exit(71039);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(71040);
		// The body is built from data at this call. For example, id 5 with operation unset gives
		// {"advertisementId":5}, since Gson drops the null string.
		boolean buildSaasApi = buildSaasApi("advertisement.message.StartUpAdvertOperate", new Gson().toJson(data), "217731");
		MethodTrace.exit(71040);
		return buildSaasApi;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(71041);
		Response response = new Response();
		MethodTrace.exit(71041);
		return response;
	}

	public static class ResponseData {
		public int _nouse;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;
		@Override
		public void parseData(JSONObject root) {
			MethodTrace.enter(71038);
			Gson gson = new Gson();
			try {
				// Parse errors are printed and swallowed, so data can stay null after this
				// returns.
				data = gson.fromJson(root.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(71038);
		}
	}
}
