/*
 * Reads the alarm push switch for one device channel via "alarmPushSwitchGet": data carries
 * channelId, token and deviceId, build passes its JSON to buildApi with flag "T" and returns that
 * result, and Response.parseData maps the reply onto ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class AlarmPushSwitchGet extends BaseRequest{
	
	public RequestData data;
	public AlarmPushSwitchGet() {
		MethodTrace.begin(75956);
		data = new RequestData();
		MethodTrace.end(75956);
	}

	@Override
	public boolean build(int id) {
		MethodTrace.begin(75957);
		boolean buildApi = buildApi("alarmPushSwitchGet", Utils.toJSONByBean(data), id, "T");
		MethodTrace.end(75957);
		return buildApi;
	}

	@Override
	public BaseResponse createResponse() {
		MethodTrace.begin(75958);
		Response response = new Response();
		MethodTrace.end(75958);
		return response;
	}
	
	public static class Response extends BaseResponse{
		public ResponseData data;
		@Override
		public void parseData(JSONObject dataObj) {
			MethodTrace.begin(75955);
			data = Utils.toBeanByJSON(dataObj, ResponseData.class);
			MethodTrace.end(75955);
		}
		
	}
	
	public static class RequestData {
		public String channelId = "";
		public String token = "";
		public String deviceId = "";
	}

	public static class ResponseData {
		/**
		 * enable is a primitive boolean, so a ResponseData that has not been filled reads false.
		 */
		public boolean enable;
	}

}
