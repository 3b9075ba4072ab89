/*
 * Writes the alarm push switch via "alarmPushSwitchSet": the caller sets enable together with
 * deviceId, channelId and token on data before build, which converts data to JSON for buildApi
 * with flag "T"; the reply is parsed into a ResponseData that declares only _nouse.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class AlarmPushSwitchSet extends BaseRequest{

	public RequestData data;
	public AlarmPushSwitchSet() {
		MethodTrace.begin(76185);
		data = new RequestData();
		MethodTrace.end(76185);
	}
	
	@Override
	public boolean build(int id) {
		MethodTrace.begin(76186);
		boolean buildApi = buildApi("alarmPushSwitchSet", Utils.toJSONByBean(data), id, "T");
		MethodTrace.end(76186);
		return buildApi;
	}

	@Override
	public BaseResponse createResponse() {
		MethodTrace.begin(76187);
		Response response = new Response();
		MethodTrace.end(76187);
		return response;
	}
	
	public static class Response extends BaseResponse{
		public ResponseData data;
		@Override
		public void parseData(JSONObject dataObj) {
			MethodTrace.begin(75959);
			data = Utils.toBeanByJSON(dataObj, ResponseData.class);
			MethodTrace.end(75959);
		}
		
	}
	
	public static class RequestData {
		public String channelId = "";
		public String token = "";
		/**
		 * enable starts false, so a caller wanting true must set it explicitly before build.
		 */
		public boolean enable;
		public String deviceId = "";
	}

	public static class ResponseData {
		public int _nouse;
	}

}
