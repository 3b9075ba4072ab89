/*
 * Builds the sirenGet request and maps its reply onto a bean. build serializes data and passes it
 * to buildApi under the protocol name with flag "T". createResponse returns a Response whose
 * parseData maps the reply onto ResponseData, which carries four string fields.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class SirenGet extends BaseRequest {
	
	public RequestData data;

	public SirenGet() {
		MethodTrace.begin(98421);
		data = new RequestData();
		MethodTrace.end(98421);
	}
	
	@Override
	public boolean build(int id) {
		MethodTrace.begin(98422);
		boolean built = buildApi("sirenGet", Utils.toJSONByBean(data), id, "T");
		MethodTrace.end(98422);
		return built;
	}
	
	public static class Response extends BaseResponse{
		
		public ResponseData data;

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.begin(98420);
			this.data = Utils.toBeanByJSON(data, ResponseData.class);
			MethodTrace.end(98420);
		}
	}
	
	public static class RequestData{
		
		/**
		 * The request sends the caller's local time as a string. The reply bean has a field of the
		 * same name.
		 */
		public String clientLocalTime = "";
		
		public String token = "";
		
		public String deviceId = "";
	}
	
	/**
	 * All four fields start as empty strings. Read them from Response.data only after parseData
	 * has run.
	 */
	public static class ResponseData{

		public String clientLocalTime = "";

		public String searchLight = "";

		public String whiteLight = "";

		public String time = "";
	}
	
	@Override
	public BaseResponse createResponse() {
		MethodTrace.begin(98423);
		Response response = new Response();
		MethodTrace.end(98423);
		return response;
	}
}
