/*
 * Sets a device alarm threshold through "configDeviceAlarmThreshold": the caller fills deviceId,
 * type, token and the int threshold on data, build turns data into JSON for buildApi with flag
 * "T", and the reply is parsed into a ResponseData holding only _nouse.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class ConfigDeviceAlarmThreshold extends BaseRequest{

	public RequestData data;
	public ConfigDeviceAlarmThreshold() {
		MethodTrace.begin(80408);
		data = new RequestData();
		MethodTrace.end(80408);
	}
	
	@Override
	public boolean build(int id) {
		MethodTrace.begin(80409);
		boolean buildApi = buildApi("configDeviceAlarmThreshold", Utils.toJSONByBean(data), id, "T");
		MethodTrace.end(80409);
		return buildApi;
	}

	@Override
	public BaseResponse createResponse() {
		MethodTrace.begin(80411);
		Response response = new Response();
		MethodTrace.end(80411);
		return response;
	}
	
	public static class Response extends BaseResponse{
		public ResponseData data;
		@Override
		public void parseData(JSONObject dataObj) {
			MethodTrace.begin(80406);
			data = Utils.toBeanByJSON(dataObj, ResponseData.class);
			MethodTrace.end(80406);
		}
		
	}
	
	public static class RequestData {
		public String type = "";
		public String token = "";
		public String deviceId = "";
        /**
         * threshold has no range check here and stays zero if never set.
         */
        public int threshold;
	}

	public static class ResponseData {
		public int _nouse;
	}

}
