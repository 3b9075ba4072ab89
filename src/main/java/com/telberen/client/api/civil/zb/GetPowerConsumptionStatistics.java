/*
 * Fetches consumption figures per device and per channel with the
 * civil.zb.GetPowerConsumptionStatistics call. The request carries only _nouse, so unless it is
 * changed build sends {"_nouse":0} through buildCivilApi. createResponse returns a Response whose
 * parseData maps the reply into three nested levels: devices, each with channels, each with a
 * total and a month list.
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

public class GetPowerConsumptionStatistics extends CivilApiRequest {
	public static class RequestData
	{
		public int _nouse;
	}
	
	public static class ResponseData
	{
		/**
		 * Gson creates each nested element through its no-argument constructor. Every level
		 * therefore starts with an empty list, and a missing key leaves that list empty rather
		 * than null.
		 */
		public static class DevicesElement
		{
			public static class ChannelsElement
			{
				public String channelId;
				public String zbDeviceId;
				public String name;
				/**
				 * total and the month entries are doubles, so a JSON integer such as 12 arrives as
				 * 12.0.
				 */
				public double total;
				public List<Double> month;
				
				public ChannelsElement()
				{
					MethodTrace.enter(80520);
					this.month = new ArrayList<Double>();
					MethodTrace.exit(80520);
				}
			}
			
			public String deviceId;
			public List<ChannelsElement> channels;
			
			public DevicesElement()
			{
				MethodTrace.enter(80521);
				this.channels = new ArrayList<ChannelsElement>();
				MethodTrace.exit(80521);
			}
		}
		
		public List<DevicesElement> devices;
		
		public ResponseData()
		{
			MethodTrace.enter(80522);
			this.devices = new ArrayList<DevicesElement>();
			MethodTrace.exit(80522);
		}
	}
	
	public static class Response extends CivilApiResponse {
		public ResponseData data;
		
		@Override
		public void parseData(JSONObject dataObject) {
			MethodTrace.enter(80519);
			Gson gson = new Gson();
			
			try {
				data = gson.fromJson(dataObject.toString(), GetPowerConsumptionStatistics.ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(80519);
		}
	}
	
	public RequestData data;
	
	public GetPowerConsumptionStatistics() {
		MethodTrace.enter(80523);
		data = new RequestData();
		MethodTrace.exit(80523);
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(80524);
		Gson gson = new Gson();
		
		boolean result = buildCivilApi("civil.zb.GetPowerConsumptionStatistics", gson.toJson(data));
		MethodTrace.exit(80524);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(80525);
		Response response = new Response();
		MethodTrace.exit(80525);
		return response;
	}
}
