/*
 * Sends "cloudRecordDeleteByTime" with flag "T", taking device, channel, type, token and a local
 * begin and end time from data; build serializes data with Utils.toJSONByBean and returns
 * buildApi's result, and Response.parseData stores the reply in a ResponseData that declares only
 * _nouse.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * openApi 按时间删除云存储录像文件接口定义
 */

public class CloudRecordDeleteByTime extends BaseRequest{
	
	public RequestData data;
	public CloudRecordDeleteByTime() {
		MethodTrace.begin(79820);
		data = new RequestData();
		MethodTrace.end(79820);
	}
	
	@Override
	public boolean build(int id) {
		MethodTrace.begin(79821);
		boolean buildApi = buildApi("cloudRecordDeleteByTime", Utils.toJSONByBean(data), id, "T");
		MethodTrace.end(79821);
		return buildApi;
	}

	@Override
	public BaseResponse createResponse() {
		MethodTrace.begin(79822);
		Response response = new Response();
		MethodTrace.end(79822);
		return response;
	}
	
	public static class Response extends BaseResponse{
		public ResponseData data;
		@Override
		public void parseData(JSONObject dataObj) {
			MethodTrace.begin(79819);
			data = Utils.toBeanByJSON(dataObj, ResponseData.class);
			MethodTrace.end(79819);
		}
		
	}
	
	public static class RequestData {
		public String type = "";
		public String token = "";
		/**
		 * localBeginTime and localEndTime are plain strings; nothing here checks their format or
		 * that the begin time comes before the end time.
		 */
		public String localEndTime = "";
		public String channelId = "";
		public String localBeginTime = "";
		public String deviceId = "";
	}

	public static class ResponseData {
		public int _nouse;
	}

}
