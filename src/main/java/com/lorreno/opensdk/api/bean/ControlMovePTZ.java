/*
 * Sends a PTZ move: data carries operation and duration strings for one device channel, and build
 * passes its JSON to buildApi under the name "pass" with flag "F", while the final method field
 * holds "controlMovePTZ". The reply becomes a ResponseData holding only _nouse.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class ControlMovePTZ extends BaseRequest{

	@Override
	public boolean build(int id) {
		MethodTrace.begin(81427);
		boolean buildApi = buildApi("pass", Utils.toJSONByBean(data), id, "F");
		MethodTrace.end(81427);
		return buildApi;
	}

	@Override
	public BaseResponse createResponse() {
		MethodTrace.begin(81428);
		Response response = new Response();
		MethodTrace.end(81428);
		return response;
	}

	/**
	 * Assigned in the constructor below, so build can read data as soon as the object exists.
	 */
	public RequestData data;
	  
	public ControlMovePTZ() { 
		MethodTrace.begin(81426);
		data = new RequestData();
		MethodTrace.end(81426);
	}

	public static class Response extends BaseResponse{
		public ResponseData data;
		@Override
		public void parseData(JSONObject dataObj) {
			MethodTrace.begin(81422);
			data = Utils.toBeanByJSON(dataObj, ResponseData.class);
			MethodTrace.end(81422);
		}
	}
	
	public static class RequestData {
		public final String method = "controlMovePTZ";
		public String token = "";
		public String operation = "";
		public String channelId = "";
		/**
		 * duration is a String, not a number; nothing here checks its content.
		 */
		public String duration = "";
		public String deviceId = "";
	}	
	
	public static class ResponseData {
		public int _nouse;
	}
}
