/*
 * Sends deviceId, channelId and zbDeviceId as the civil.zb.DeleteZBDevice call. build serializes
 * data through Gson into buildCivilApi, and createResponse hands back a Response to parse the
 * reply.
 */
package com.telberen.client.api.civil.zb;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class DeleteZBDevice extends CivilApiRequest {
	public static class RequestData
	{
		public String deviceId;
		public String channelId;
		public String zbDeviceId;
	}
	
	/**
	 * Holds only _nouse, so parseData ignores every other key in the reply, and the field stays 0
	 * when that key is absent.
	 */
	public static class ResponseData
	{
		public int _nouse;
	}
	
	public static class Response extends CivilApiResponse {
		public ResponseData data;
		
		@Override
		public void parseData(JSONObject dataObject) {
			MethodTrace.enter(80510);
			Gson gson = new Gson();
			
			try {
				data = gson.fromJson(dataObject.toString(), DeleteZBDevice.ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(80510);
		}
	}
	
	public RequestData data;
	
	public DeleteZBDevice() {
		MethodTrace.enter(80511);
		data = new RequestData();
		MethodTrace.exit(80511);
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(80512);
		Gson gson = new Gson();
		
		boolean result = buildCivilApi("civil.zb.DeleteZBDevice", gson.toJson(data));
		MethodTrace.exit(80512);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(80513);
		Response response = new Response();
		MethodTrace.exit(80513);
		return response;
	}
}
