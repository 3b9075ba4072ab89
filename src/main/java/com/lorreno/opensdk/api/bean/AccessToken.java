/*
 * Describes the "accessToken" call: the caller fills data.phone, build serializes data to JSON and
 * hands it to BaseRequest.buildApi, and createResponse supplies a Response whose parseData maps
 * the reply onto a ResponseData holding accessToken and the long expireTime.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class AccessToken extends BaseRequest{

	public RequestData data;
	public AccessToken() {
		MethodTrace.begin(75162);
		data = new RequestData();
		MethodTrace.end(75162);
	}
	
	@Override
	public boolean build(int id) {
		MethodTrace.begin(75163);
		// Passes the API name, the JSON of data as it is now, the caller's id and the flag "T",
		// and returns buildApi's boolean unchanged, so phone must be set before build is called.
		boolean buildApi = buildApi("accessToken", Utils.toJSONByBean(data), id, "T");
		MethodTrace.end(75163);
		return buildApi;
	}

	@Override
	public BaseResponse createResponse() {
		MethodTrace.begin(75164);
		Response response = new Response();
		MethodTrace.end(75164);
		return response;
	}

	public static class Response extends BaseResponse{
		public ResponseData data;
		@Override
		public void parseData(JSONObject dataObj) {
			MethodTrace.begin(75161);
			data = Utils.toBeanByJSON(dataObj, ResponseData.class);
			MethodTrace.end(75161);
		}

	}

	public static class RequestData {
		public String phone = "";
	}

	public static class ResponseData {
		public String accessToken = "";
		public long expireTime;
	}

}
