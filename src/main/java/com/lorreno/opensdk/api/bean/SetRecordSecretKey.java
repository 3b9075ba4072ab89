/*
 * Builds the setRecordSecretKey request, which sends a new and an old key for recordings, and maps
 * its reply onto a bean. build serializes data and passes it to buildApi under the protocol name
 * with flag "T". createResponse returns a Response whose parseData maps the returned JSON onto
 * ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class SetRecordSecretKey extends BaseRequest {
	
	public RequestData data;

	public SetRecordSecretKey() {
		MethodTrace.begin(98078);
		data = new RequestData();
		MethodTrace.end(98078);
	}
	
	@Override
	public boolean build(int id) {
		MethodTrace.begin(98079);
		boolean built = buildApi("setRecordSecretKey", Utils.toJSONByBean(data), id, "T");
		MethodTrace.end(98079);
		return built;
	}
	
	public static class Response extends BaseResponse{
		
		public ResponseData data;

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.begin(98077);
			this.data = Utils.toBeanByJSON(data, ResponseData.class);
			MethodTrace.end(98077);
		}
	}
	
	/**
	 * Both keys are plain strings that go into the same JSON body as the token. No length or
	 * equality check is made between the old and new key.
	 */
	public static class RequestData{
		
		/**
		 * 录像新的秘密key
		 */
		public String secretKey = "";
		
		/**
		 * 录像原始的秘密key
		 */
		public String oldSecretKey = "";
		
		public String token = "";
		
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
		MethodTrace.begin(98080);
		Response response = new Response();
		MethodTrace.end(98080);
		return response;
	}
}
