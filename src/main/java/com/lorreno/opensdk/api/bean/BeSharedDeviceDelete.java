/*
 * Builds the "beSharedDeviceDelete" call from data's functions, token and deviceId; build
 * serializes data into buildApi with flag "T" and returns buildApi's result, and createResponse
 * yields a Response whose parseData stores the reply as a ResponseData that declares only _nouse.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * openapi beSharedDeviceDelete接口，被分享方删除不需要的设备;
 */
public class BeSharedDeviceDelete extends BaseRequest{
	
	public RequestData data;
	public BeSharedDeviceDelete() {
		MethodTrace.begin(78213);
		data = new RequestData();
		MethodTrace.end(78213);
	}
	
	@Override
	public boolean build(int id) {
		MethodTrace.begin(78214);
		boolean buildApi = buildApi("beSharedDeviceDelete", Utils.toJSONByBean(data), id, "T");
		MethodTrace.end(78214);
		return buildApi;
	}

	@Override
	public BaseResponse createResponse() {
		MethodTrace.begin(78215);
		Response response = new Response();
		MethodTrace.end(78215);
		return response;
	}
	
	public static class Response extends BaseResponse{
		public ResponseData data;
		@Override
		public void parseData(JSONObject dataObj) {
			MethodTrace.begin(77608);
			data = Utils.toBeanByJSON(dataObj, ResponseData.class);
			MethodTrace.end(77608);
		}
		
	}
	
	public static class RequestData {
		/**
		 * functions is a plain string; nothing here checks its format before it is serialized with
		 * the other fields.
		 */
		public String functions = "";
		public String token = "";
		public String deviceId = "";
	}

	public static class ResponseData {
		public int _nouse;
	}

}
