/*
 * Sends a deviceId, a channelId and a list of actions as the civil.zb.SetZBDevicePlan call. The
 * caller adds ActionsElement objects to data.actions before build, which serializes the whole tree
 * with Gson and passes it to buildCivilApi. createResponse returns the Response that parses the
 * reply, whose class holds only _nouse.
 */
package com.telberen.client.api.civil.zb;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SetZBDevicePlan extends CivilApiRequest {
	public static class RequestData
	{
		/**
		 * Each entry is written as an object with operation, state, period and time, leaving out
		 * any of them that are null.
		 */
		public static class ActionsElement
		{
			public String operation;
			public String state;
			public String period;
			public String time;
		}
		
		public String channelId;
		public String deviceId;
		public List<ActionsElement> actions;
		
		/**
		 * The list starts empty rather than null, so callers can add to it at once, and a request
		 * left unchanged serializes actions as an empty array [].
		 */
		public RequestData()
		{
			MethodTrace.enter(80549);
			this.actions = new ArrayList<ActionsElement>();
			MethodTrace.exit(80549);
		}
	}
	
	public static class ResponseData
	{
		public int _nouse;
	}
	
	public static class Response extends CivilApiResponse {
		public ResponseData data;
		
		@Override
		public void parseData(JSONObject dataObject) {
			MethodTrace.enter(80550);
			Gson gson = new Gson();
			
			try {
				data = gson.fromJson(dataObject.toString(), SetZBDevicePlan.ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(80550);
		}
	}
	
	public RequestData data;
	
	public SetZBDevicePlan() {
		MethodTrace.enter(80551);
		data = new RequestData();
		MethodTrace.exit(80551);
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(80552);
		Gson gson = new Gson();
		
		boolean result = buildCivilApi("civil.zb.SetZBDevicePlan", gson.toJson(data));
		MethodTrace.exit(80552);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(80553);
		Response response = new Response();
		MethodTrace.exit(80553);
		return response;
	}
}
