/*
 * Sends deviceId, zbDeviceId and zbDeviceName as the civil.zb.AddZBDevice call and decodes the
 * returned record. The caller sets data, build serializes it with Gson for buildCivilApi, and
 * createResponse supplies the Response that parses the reply.
 */
package com.telberen.client.api.civil.zb;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class AddZBDevice extends CivilApiRequest {
	public static class RequestData
	{
		public String deviceId;
		public String zbDeviceId;
		public String zbDeviceName;
	}
	
	/**
	 * forceUpgrade and online are ints. A JSON true or false in either one fails to parse and
	 * leaves data unset, and keys that are absent stay 0.
	 */
	public static class ResponseData
	{
		public String deviceId;
		public String zbDeviceId;
		public String type;
		public String channelId;
		public String model;
		public String status;
		public String zbDeviceName;
		public int forceUpgrade;
		public int online;
	}
	
	public static class Response extends CivilApiResponse {
		public ResponseData data;
		
		@Override
		public void parseData(JSONObject dataObject) {
			MethodTrace.enter(80506);
			Gson gson = new Gson();
			
			try {
				data = gson.fromJson(dataObject.toString(), AddZBDevice.ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(80506);
		}
	}
	
	public RequestData data;
	
	public AddZBDevice() {
		MethodTrace.enter(80507);
		data = new RequestData();
		MethodTrace.exit(80507);
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(80508);
		Gson gson = new Gson();
		
		boolean result = buildCivilApi("civil.zb.AddZBDevice", gson.toJson(data));
		MethodTrace.exit(80508);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(80509);
		Response response = new Response();
		MethodTrace.exit(80509);
		return response;
	}
}
