/*
 * Request bean for "accountsRollback", carrying token and account in data. build converts data
 * with Utils.toJSONByBean and passes it to buildApi with flag "T", and the Response made by
 * createResponse holds a ResponseData parsed from the reply.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class AccountsRollback extends BaseRequest{
	
	public RequestData data;
	
	public AccountsRollback() {
		MethodTrace.begin(75166);
		data = new RequestData();
		MethodTrace.end(75166);
	}
	
	@Override
	public boolean build(int id) {
		MethodTrace.begin(75167);
		// data is turned into JSON at this point, so token and account must already be filled in
		// when build runs.
		boolean buildApi = buildApi("accountsRollback", Utils.toJSONByBean(data), id, "T");
		MethodTrace.end(75167);
		return buildApi;
	}

	@Override
	public BaseResponse createResponse() {
		MethodTrace.begin(75168);
		Response response = new Response();
		MethodTrace.end(75168);
		return response;
	}
	
	public static class Response  extends BaseResponse{
		public ResponseData data;
		@Override
		public void parseData(JSONObject dataObj) {
			MethodTrace.begin(75165);
			data = Utils.toBeanByJSON(dataObj, ResponseData.class);
			MethodTrace.end(75165);
		}
		
	}
	
	public static class RequestData {
		public String token = "";
		public String account = "";
	}

	/**
	 * ResponseData declares only _nouse; no other reply fields are mapped onto it.
	 */
	public static class ResponseData {
		public int _nouse;
	}

}
