/*
 * Builds the setDeviceAlarmSensitivity request and maps its reply onto a bean. build serializes
 * data and passes it to buildApi under the protocol name with flag "T", so the body carries no
 * method field. createResponse returns a Response whose parseData maps the reply onto
 * ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class SetDeviceAlarmSensitivity extends BaseRequest {
	
	public RequestData data;

	public SetDeviceAlarmSensitivity() {
		MethodTrace.begin(97339);
		data = new RequestData();
		MethodTrace.end(97339);
	}
	
	@Override
	public boolean build(int id) {
		MethodTrace.begin(97340);
		// data is read at this call, so threshold and sensitive must already hold their final
		// values.
		boolean built = buildApi("setDeviceAlarmSensitivity", Utils.toJSONByBean(data), id, "T");
		MethodTrace.end(97340);
		return built;
	}
	
	public static class Response extends BaseResponse{
		
		public ResponseData data;

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.begin(97243);
			this.data = Utils.toBeanByJSON(data, ResponseData.class);
			MethodTrace.end(97243);
		}
	}
	
	/**
	 * threshold and sensitive are plain ints with no range check here. If left unset, both are
	 * serialized as 0.
	 */
	public static class RequestData{
		
		public int threshold;
		
		public int sensitive;
		
		public String token = "";
		
		public String channelId = "";
		
		public String deviceId = "";
	}
	
	public static class ResponseData{
		
		/**
		 * 占位字段，不使用
		 */
		public int _nouse;
	}
	
	@Override
	public BaseResponse createResponse() {
		MethodTrace.begin(97341);
		Response response = new Response();
		MethodTrace.end(97341);
		return response;
	}
}
