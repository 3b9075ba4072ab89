/*
 * Carries the "batchModifyLivePlan" call, one of the few here using flag "F". data holds
 * liveToken, token and a list of RulesElement entries, each with beginTime, endTime and period;
 * build converts the whole tree to JSON with Utils.toJSONByBean, and Response.parseData maps the
 * reply onto ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BatchModifyLivePlan extends BaseRequest{

	public RequestData data;
	public BatchModifyLivePlan() {
		MethodTrace.begin(77072);
		data = new RequestData();
		MethodTrace.end(77072);
	}

	@Override
	public boolean build(int id) {
		MethodTrace.begin(77073);
		// The fourth argument is "F" rather than the "T" most calls pass; how it is used is
		// decided inside buildApi.
		boolean buildApi = buildApi("batchModifyLivePlan", Utils.toJSONByBean(data), id, "F");
		MethodTrace.end(77073);
		return buildApi;
	}

	@Override
	public BaseResponse createResponse() {
		MethodTrace.begin(77074);
		Response response = new Response();
		MethodTrace.end(77074);
		return response;
	}

	public static class Response extends BaseResponse{
		public ResponseData data;
		@Override
		public void parseData(JSONObject dataObj) {
			MethodTrace.begin(76482);
			data = Utils.toBeanByJSON(dataObj, ResponseData.class);
			MethodTrace.end(76482);
		}

	}

	public static class RequestData {
		public String liveToken;
		public String token;
		public List<RulesElement> rules;

		/**
		 * Starts rules as an empty list so callers can add RulesElement entries straight away
		 * without creating the list themselves.
		 */
		public RequestData() {
			MethodTrace.begin(76478);
			liveToken = "";
			token = "";
			rules = new ArrayList<BatchModifyLivePlan.RequestData.RulesElement>();
			MethodTrace.end(76478);
		}

		public static class RulesElement {
			public String endTime = "";
			public String beginTime = "";
			public String period = "";
		}
	}

	public static class ResponseData {
		public int _nouse;
	}

}
