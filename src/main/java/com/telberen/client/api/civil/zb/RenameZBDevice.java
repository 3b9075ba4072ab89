/*
 * Sends deviceId, zbDeviceId, channelId and zbDeviceName as the civil.zb.RenameZBDevice call, and
 * the reply class holds only _nouse. build turns data into JSON with Gson and returns
 * buildCivilApi's result. createResponse returns the Response that parses the reply.
 */
package com.telberen.client.api.civil.zb;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class RenameZBDevice extends CivilApiRequest {
	/**
	 * By default Gson drops string fields that are still null, so an unset id is absent from the
	 * request rather than sent as null.
	 */
	public static class RequestData
	{
		public String deviceId;
		public String zbDeviceId;
		public String channelId;
		public String zbDeviceName;
	}
	
	public static class ResponseData
	{
		public int _nouse;
	}
	
	public static class Response extends CivilApiResponse {
		public ResponseData data;
		
		@Override
		public void parseData(JSONObject dataObject) {
			MethodTrace.enter(80541);
			Gson gson = new Gson();
			
			try {
				data = gson.fromJson(dataObject.toString(), RenameZBDevice.ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(80541);
		}
	}
	
	public RequestData data;
	
	public RenameZBDevice() {
		MethodTrace.enter(80542);
		data = new RequestData();
		MethodTrace.exit(80542);
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(80543);
		Gson gson = new Gson();
		
		boolean result = buildCivilApi("civil.zb.RenameZBDevice", gson.toJson(data));
		MethodTrace.exit(80543);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(80544);
		Response response = new Response();
		MethodTrace.exit(80544);
		return response;
	}
}
