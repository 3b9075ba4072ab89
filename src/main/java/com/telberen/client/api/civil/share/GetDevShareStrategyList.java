/*
 * Requests the strategy list for one device channel through civil.share.GetDevShareStrategyList
 * and decodes it. deviceId and channelId are set on data before build(), which turns them into
 * JSON for buildCivilApi. The Response created by createResponse parses the reply into a
 * ResponseData holding a list of StrategiesElement entries.
 */
package com.telberen.client.api.civil.share;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取订购策略接口
 */
public class GetDevShareStrategyList extends CivilApiRequest {
	
	/**
	 * Both fields are strings, so any left null are dropped from the JSON, and an untouched
	 * request sends {}.
	 */
	public static class RequestData {
		/*
		 * 摄像头deviceId
		 */
		public String deviceId;

		public String channelId;

	}
	public RequestData data;

	public GetDevShareStrategyList() {
		MethodTrace.begin(77501);
		data = new RequestData();
		MethodTrace.end(77501);
	}

	@Override
	public boolean build() {
		MethodTrace.begin(77502);
		boolean buildCivilApi = buildCivilApi("civil.share.GetDevShareStrategyList", new Gson().toJson(data));
		MethodTrace.end(77502);
		return buildCivilApi;
	}

	public static class ResponseData {
		public static class StrategiesElement {
			public long strategyListId;
			public String name;
			public String backgroudPicUrl;
			public String description;
			public String status;
			public int defaultNum;
			public int shareNum;
			public long beginTime;
			public long endTime;
		}

		public List<StrategiesElement> strategies;

		/**
		 * Gson calls this no-arg constructor before filling fields, so a reply without a
		 * strategies key leaves an empty list rather than null.
		 */
		public ResponseData() {
			MethodTrace.begin(77500);
			strategies = new ArrayList<StrategiesElement>();
			MethodTrace.end(77500);
		}
	}
	public static class Response extends CivilApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject json) {
			MethodTrace.begin(77499);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(json.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.end(77499);
		}
	}
	
	@Override
	public TelberenResponse createResponse() {
		MethodTrace.begin(77503);
		Response response = new Response();
		MethodTrace.end(77503);
		return response;
	}
}
