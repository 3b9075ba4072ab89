/*
 * Lists devices through the civil.zb.GetZBDeviceList call. The request has only _nouse, so build
 * sends {"_nouse":0} to buildCivilApi unless a caller changes it. createResponse gives the
 * Response whose parseData turns the reply's zbDevices array into ZbDevicesElement objects.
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

public class GetZBDeviceList extends CivilApiRequest {
	public static class RequestData
	{
		public int _nouse;
	}
	
	public static class ResponseData
	{
		/**
		 * isOnline is a boolean. A reply that gives it as 0 or 1 fails to parse, the whole
		 * ResponseData is lost, and data stays null.
		 */
		public static class ZbDevicesElement
		{
			public String zbDeviceId;
			public String deviceId;
			public String channelId;
			public boolean isOnline;
			public String model;
			public String type;
			public String status;
			public String name;
		}
		
		public List<ZbDevicesElement> zbDevices;
		
		/**
		 * Starting with an empty list means a reply that lacks zbDevices still gives a list to
		 * iterate.
		 */
		public ResponseData()
		{
			MethodTrace.enter(80532);
			this.zbDevices = new ArrayList<ZbDevicesElement>();
			MethodTrace.exit(80532);
		}
	}
	
	public static class Response extends CivilApiResponse {
		public ResponseData data;
		
		@Override
		public void parseData(JSONObject dataObject) {
			MethodTrace.enter(80531);
			Gson gson = new Gson();
			
			try {
				data = gson.fromJson(dataObject.toString(), GetZBDeviceList.ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(80531);
		}
	}
	
	public RequestData data;
	
	public GetZBDeviceList() {
		MethodTrace.enter(80533);
		data = new RequestData();
		MethodTrace.exit(80533);
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(80534);
		Gson gson = new Gson();
		
		boolean result = buildCivilApi("civil.zb.GetZBDeviceList", gson.toJson(data));
		MethodTrace.exit(80534);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(80535);
		Response response = new Response();
		MethodTrace.exit(80535);
		return response;
	}
}
