/*
 * Fetches the log entries of one device through dclouddms.alarmgateway.getDeviceLog. The request
 * sends count and deviceId, and Gson binds the reply into a found number and a list of entries.
 * Each entry has a time, level, type, user and a nested detail. build serializes data and passes
 * it to buildSaasApi with a fixed code string, and createResponse supplies the Response that
 * parses the reply.
 */
package com.telberen.client.api.dclouddms.alarmgateway;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class getDeviceLog extends SaasApiRequest {


	/**
	 * Gson builds these objects through their no-argument constructors. So a reply without an
	 * items key gives an empty list instead of null.
	 */
	public static class ResponseData {
		public static class ItemsElement {
			public static class DetailStruct {
				public String Address;
				public String Desc;
				public boolean Trans;
			}
			public String Time;
			public DetailStruct Detail;
			public String Level;
			public String Type;
			public String User;

			/**
			 * Detail starts as an empty DetailStruct. An entry whose JSON lacks the Detail key
			 * still has a non-null Detail, with null strings and Trans false.
			 */
			public ItemsElement() {
				MethodTrace.enter(81600);
				Detail = new DetailStruct();
				MethodTrace.exit(81600);
			}
		}
		public int found;
		public List<ItemsElement> items;

		public ResponseData() {
			MethodTrace.enter(81601);
			items = new ArrayList<>();
			MethodTrace.exit(81601);
		}
	}
	
	public static class Response extends SaasApiResponse {
		public ResponseData data;
		@Override
		public void parseData(JSONObject j) {
			MethodTrace.enter(81599);
			Gson g = new Gson();
			try
			{
				data = g.fromJson(j.toString(), ResponseData.class);
			}
			catch (JsonParseException e)
			{
				e.printStackTrace();
			}
			MethodTrace.exit(81599);
		}
	}

	/**
	 * count is always sent, as 0 when left unset. deviceId is dropped when null.
	 */
	public static class RequestData {
		public int count;
		public String deviceId;
	}
	
	public RequestData data;

	public getDeviceLog() {
		MethodTrace.enter(81602);
		data = new RequestData();
		MethodTrace.exit(81602);
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(81604);
		Response response = new Response();
		MethodTrace.exit(81604);
		return response;
	}

	@Override
	public boolean build() {
		MethodTrace.enter(81603);
		Gson g = new Gson();
		boolean result = buildSaasApi("dclouddms.alarmgateway.getDeviceLog",g.toJson(data), "221124");
		MethodTrace.exit(81603);
		return result;
	}
}
