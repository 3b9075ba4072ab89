/*
 * Sends deviceId and channelId as the civil.zb.GetZBDevicePlan call and reads back a list of
 * actions. build serializes the two ids with Gson for buildCivilApi. createResponse provides the
 * Response whose parseData fills ResponseData.actions with one ActionsElement per array entry,
 * keeping all four fields as plain strings.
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

public class GetZBDevicePlan extends CivilApiRequest {
	public static class RequestData
	{
		public String channelId;
		public String deviceId;
	}
	
	public static class ResponseData
	{
		/**
		 * Has the same four fields as SetZBDevicePlan.RequestData.ActionsElement but is a separate
		 * type, so moving entries between the two takes a field-by-field copy.
		 */
		public static class ActionsElement
		{
			public String operation;
			public String state;
			public String period;
			public String time;
		}
		
		public List<ActionsElement> actions;
		
		/**
		 * A missing actions key leaves this empty list in place.
		 */
		public ResponseData()
		{
			MethodTrace.enter(80537);
			this.actions = new ArrayList<ActionsElement>();
			MethodTrace.exit(80537);
		}
	}
	
	public static class Response extends CivilApiResponse {
		public ResponseData data;
		
		@Override
		public void parseData(JSONObject dataObject) {
			MethodTrace.enter(80536);
			Gson gson = new Gson();
			
			try {
				data = gson.fromJson(dataObject.toString(), GetZBDevicePlan.ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(80536);
		}
	}
	
	public RequestData data;
	
	public GetZBDevicePlan() {
		MethodTrace.enter(80538);
		data = new RequestData();
		MethodTrace.exit(80538);
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(80539);
		Gson gson = new Gson();
		
		boolean result = buildCivilApi("civil.zb.GetZBDevicePlan", gson.toJson(data));
		MethodTrace.exit(80539);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(80540);
		Response response = new Response();
		MethodTrace.exit(80540);
		return response;
	}
}
