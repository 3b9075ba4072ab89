/*
 * Requests a single total plus a month series from the civil.zb.GetUserPowerConsumptionStatistics
 * call. The request holds only _nouse, so by default build passes {"_nouse":0} to buildCivilApi.
 * createResponse returns the Response whose parseData reads the reply into ResponseData.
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

public class GetUserPowerConsumptionStatistics extends CivilApiRequest {
	public static class RequestData
	{
		public int _nouse;
	}
	
	public static class ResponseData
	{
		public double total;
		public List<Double> month;
		
		/**
		 * Gson uses this constructor and replaces the list only when the key is present. The empty
		 * list keeps month non-null when the reply has no month key.
		 */
		public ResponseData()
		{
			MethodTrace.enter(80527);
			this.month = new ArrayList<Double>();
			MethodTrace.exit(80527);
		}
	}
	
	/**
	 * If the reply fails to parse, data stays null, so callers have to check it before reading
	 * total.
	 */
	public static class Response extends CivilApiResponse {
		public ResponseData data;
		
		@Override
		public void parseData(JSONObject dataObject) {
			MethodTrace.enter(80526);
			Gson gson = new Gson();
			
			try {
				data = gson.fromJson(dataObject.toString(), GetUserPowerConsumptionStatistics.ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(80526);
		}
	}
	
	public RequestData data;
	
	public GetUserPowerConsumptionStatistics() {
		MethodTrace.enter(80528);
		data = new RequestData();
		MethodTrace.exit(80528);
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(80529);
		Gson gson = new Gson();
		
		boolean result = buildCivilApi("civil.zb.GetUserPowerConsumptionStatistics", gson.toJson(data));
		MethodTrace.exit(80529);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(80530);
		Response response = new Response();
		MethodTrace.exit(80530);
		return response;
	}
}
