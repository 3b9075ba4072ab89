/*
 * Request bean for "accountsUpgrade", with the same token and account inputs as the rollback call.
 * build serializes data for buildApi with flag "T" and returns its result, and createResponse
 * pairs it with a Response whose parseData stores the reply as a ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class AccountsUpgrade extends BaseRequest{

	public RequestData data;

	public AccountsUpgrade() {
		MethodTrace.begin(75366);
		data = new RequestData();
		MethodTrace.end(75366);
	}

	@Override
	public boolean build(int id) {
		MethodTrace.begin(75367);
		// The JSON is taken from data at call time, so fields set after build returns are not part
		// of it.
		boolean buildApi = buildApi("accountsUpgrade", Utils.toJSONByBean(data), id, "T");
		MethodTrace.end(75367);
		return buildApi;
	}

	@Override
	public BaseResponse createResponse() {
		MethodTrace.begin(75368);
		Response response = new Response();
		MethodTrace.end(75368);
		return response;
	}

	public static class Response  extends BaseResponse {
		public ResponseData data;
		@Override
		public void parseData(JSONObject dataObj) {
			MethodTrace.begin(75364);
			data = Utils.toBeanByJSON(dataObj, ResponseData.class);
			MethodTrace.end(75364);
		}

	}

	public static class RequestData {
		public String token = "";
		public String account = "";
	}

	/**
	 * Only _nouse is declared, so the parsed reply exposes no result fields.
	 */
	public static class ResponseData {
		public int _nouse;
	}

}
