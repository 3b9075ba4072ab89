/*
 * Sends one action on an advertisement through advertisement.info.OperateAdvertisement, carrying
 * its id plus operation and closeType strings. The reply is parsed into a ResponseData holding
 * only the int _nouse.
 */
package com.telberen.client.api.advertisement.info;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class OperateAdvertisement extends SaasApiRequest {

	public static class RequestData {
		public long advertisementId;
		public String closeType;
		public String operation;
	}
	public RequestData data;

	public OperateAdvertisement() {
		MethodTrace.enter(70714);
		data = new RequestData();
		MethodTrace.exit(70714);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(70715);
		// A fresh request with only operation set serializes to
		// {"advertisementId":0,"operation":"..."}. The long id is always written, and the null
		// closeType is dropped.
		boolean buildSaasApi = buildSaasApi("advertisement.info.OperateAdvertisement", new Gson().toJson(data), "217731");
		MethodTrace.exit(70715);
		return buildSaasApi;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(70717);
		Response response = new Response();
		MethodTrace.exit(70717);
		return response;
	}

	public static class ResponseData {
		public int _nouse;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;
		@Override
		public void parseData(JSONObject root) {
			MethodTrace.enter(70651);
			Gson gson = new Gson();
			try {
				// On a JsonParseException the trace is printed and data keeps its prior value.
				data = gson.fromJson(root.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(70651);
		}
	}
}
