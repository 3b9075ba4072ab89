/*
 * Requests info for one device channel. build calls buildApi with the name "pass" and flag "F",
 * while RequestData carries a final method field fixed to "bindDeviceChannelInfo" next to token,
 * channelId and deviceId. The reply maps onto ResponseData: name, online and share state, ability
 * and picture strings, and int status codes.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class BindDeviceChannelInfo extends BaseRequest{
	
	public RequestData data;
	public static class RequestData{
		public String token = "";
		public String channelId = "";
		/**
		 * Being final, the method name is set on every RequestData instance and callers cannot
		 * change it.
		 */
		public final String method = "bindDeviceChannelInfo";
		public String deviceId = "";
	}
	
	public BindDeviceChannelInfo() { 
		MethodTrace.begin(78503);
		data = new RequestData();
		MethodTrace.end(78503);
	}
	@Override
	public boolean build(int id) {
		MethodTrace.begin(78505);
		// Uses the generic name "pass"; the specific method name reaches the JSON only through the
		// method field inside data.
		boolean buildApi = buildApi("pass", Utils.toJSONByBean(data), id, "F");
		MethodTrace.end(78505);
		return buildApi;
	}

	@Override
	public BaseResponse createResponse() {
		MethodTrace.begin(78506);
		Response response = new Response();
		MethodTrace.end(78506);
		return response;
	}
	
	public static class Response extends BaseResponse{
		public ResponseData data;
		@Override
		public void parseData(JSONObject dataObj) {
			MethodTrace.begin(78306);
			data = Utils.toBeanByJSON(dataObj, ResponseData.class);
			MethodTrace.end(78306);
		}
		
	}

	public static class ResponseData {
		public String deviceId = "";
		public String channelName = "";
		public boolean channelOnline;
		public int alarmStatus;
		/**
		 * In the reply channelId is an int, unlike the String channelId in RequestData.
		 */
		public int channelId;
		public int csStatus;
		public boolean shareStatus;
		public String shareFunctions = "";
		public String channelAbility = "";
		public String channelPicUrl = "";
	}

}
