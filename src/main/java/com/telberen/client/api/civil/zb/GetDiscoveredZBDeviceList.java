/*
 * Sends subscribeID and deviceId as the civil.zb.GetDiscoveredZBDeviceList call and reads back a
 * list of device records. build serializes data with Gson for buildCivilApi. createResponse makes
 * a Response whose parseData builds ResponseData, with one SubscribeZBDevicesElement per array
 * entry.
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

public class GetDiscoveredZBDeviceList extends CivilApiRequest {
	public static class RequestData
	{
		public String subscribeID;
		public String deviceId;
	}
	
	public static class ResponseData
	{
		/**
		 * Every field is a string, so numeric ids in the reply arrive as their text form.
		 */
		public static class SubscribeZBDevicesElement
		{
			public String subscribeID;
			public String deviceId;
			public String zbDeviceId;
			public String type;
			public String model;
			public String zbDeviceName;
		}
		
		public List<SubscribeZBDevicesElement> subscribeZBDevices;
		
		/**
		 * Gson builds this class through its no-argument constructor. A reply without a
		 * subscribeZBDevices key therefore yields this empty list, not null. An explicit JSON null
		 * still sets the field to null.
		 */
		public ResponseData()
		{
			MethodTrace.enter(80515);
			this.subscribeZBDevices = new ArrayList<SubscribeZBDevicesElement>();
			MethodTrace.exit(80515);
		}
	}
	
	public static class Response extends CivilApiResponse {
		public ResponseData data;
		
		@Override
		public void parseData(JSONObject dataObject) {
			MethodTrace.enter(80514);
			Gson gson = new Gson();
			
			try {
				data = gson.fromJson(dataObject.toString(), GetDiscoveredZBDeviceList.ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(80514);
		}
	}
	
	public RequestData data;
	
	public GetDiscoveredZBDeviceList() {
		MethodTrace.enter(80516);
		data = new RequestData();
		MethodTrace.exit(80516);
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(80517);
		Gson gson = new Gson();
		
		boolean result = buildCivilApi("civil.zb.GetDiscoveredZBDeviceList", gson.toJson(data));
		MethodTrace.exit(80517);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(80518);
		Response response = new Response();
		MethodTrace.exit(80518);
		return response;
	}
}
