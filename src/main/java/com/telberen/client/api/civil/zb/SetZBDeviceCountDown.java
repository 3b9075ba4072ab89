/*
 * Sends the civil.zb.SetZBDeviceCountDown call for one deviceId and channelId, with cancel, cdTime
 * and operation passed on as given. build serializes data through Gson into buildCivilApi.
 * createResponse returns a Response whose reply class holds only _nouse.
 */
package com.telberen.client.api.civil.zb;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class SetZBDeviceCountDown extends CivilApiRequest {
	public static class RequestData
	{
		/**
		 * Because it is an int, it always appears in the JSON, as 0 when unset, while null string
		 * fields beside it are dropped.
		 */
		public int cancel;
		public String deviceId;
		/**
		 * Kept as a string with no format check here, so it reaches the request exactly as set.
		 */
		public String cdTime;
		public String channelId;
		public String operation;
	}
	
	public static class ResponseData
	{
		public int _nouse;
	}
	
	public static class Response extends CivilApiResponse {
		public ResponseData data;
		
		@Override
		public void parseData(JSONObject dataObject) {
			MethodTrace.enter(80545);
			Gson gson = new Gson();
			
			try {
				data = gson.fromJson(dataObject.toString(), SetZBDeviceCountDown.ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(80545);
		}
	}
	
	public RequestData data;
	
	public SetZBDeviceCountDown() {
		MethodTrace.enter(80546);
		data = new RequestData();
		MethodTrace.exit(80546);
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(80547);
		Gson gson = new Gson();
		
		boolean result = buildCivilApi("civil.zb.SetZBDeviceCountDown", gson.toJson(data));
		MethodTrace.exit(80547);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(80548);
		Response response = new Response();
		MethodTrace.exit(80548);
		return response;
	}
}
