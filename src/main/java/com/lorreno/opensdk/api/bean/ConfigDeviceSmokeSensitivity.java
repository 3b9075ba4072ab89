/*
 * Sets a device's smoke sensitivity via "configDeviceSmokeSensitivity": data holds gear, token and
 * deviceId, build serializes it for buildApi with flag "T" and returns that result, and
 * createResponse supplies a Response whose parseData maps the reply onto a ResponseData with only
 * _nouse.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class ConfigDeviceSmokeSensitivity extends BaseRequest{

	public RequestData data;
	public ConfigDeviceSmokeSensitivity() {
		MethodTrace.begin(80415);
		data = new RequestData();
		MethodTrace.end(80415);
	}
	
	@Override
	public boolean build(int id) {
		MethodTrace.begin(80416);
		boolean buildApi = buildApi("configDeviceSmokeSensitivity", Utils.toJSONByBean(data), id, "T");
		MethodTrace.end(80416);
		return buildApi;
	}

	@Override
	public BaseResponse createResponse() {
		MethodTrace.begin(80417);
		Response response = new Response();
		MethodTrace.end(80417);
		return response;
	}
	
	public static class Response extends BaseResponse{
		public ResponseData data;
		@Override
		public void parseData(JSONObject dataObj) {
			MethodTrace.begin(80414);
			data = Utils.toBeanByJSON(dataObj, ResponseData.class);
			MethodTrace.end(80414);
		}
		
	}
	
	public static class RequestData {
		/**
		 * gear is a string rather than a number, and its value is not validated here.
		 */
		public String gear = "";
		public String token = "";
		public String deviceId = "";
	}

	public static class ResponseData {
		public int _nouse;
	}

}
