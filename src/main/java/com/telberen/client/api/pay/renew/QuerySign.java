/*
 * Queries the state of an auto-renew agreement: the caller sets data.agreement, build turns data
 * into JSON and passes it to buildSaasApi under the name "pay.renew.QuerySign", and the Response
 * from createResponse maps the reply object into firstPayStatus and signStatus.
 */
package com.telberen.client.api.pay.renew;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * 查询自动续费签约状态
 */
public class QuerySign extends SaasApiRequest {
	public static class RequestData {
		public String agreement;
	}

	public static class ResponseData {
		public String firstPayStatus;
		public String signStatus;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject dataObj) {
			MethodTrace.begin(86780);
			Gson gson = new Gson();
			try {
				// Reply keys that are missing leave their String fields null, and malformed JSON
				// is only printed, so data stays null on a fresh Response.
				data = gson.fromJson(dataObj.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.end(86780);
		}
	}

	public RequestData data = new RequestData();

	public QuerySign() {
		super();
		MethodTrace.begin(86781);
		MethodTrace.end(86781);
	}

	@Override
	public boolean build() {
		MethodTrace.begin(86782);
		// Gson leaves out null fields, so an unset agreement is sent as "{}" and agreement "A1" as
		// {"agreement":"A1"}.
		boolean built = buildSaasApi("pay.renew.QuerySign", new Gson().toJson(data), "217731");
		MethodTrace.end(86782);
		return built;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.begin(86783);
		Response response = new Response();
		MethodTrace.end(86783);
		return response;
	}
}
