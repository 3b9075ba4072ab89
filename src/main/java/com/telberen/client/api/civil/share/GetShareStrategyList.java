/*
 * Fetches the share strategy list via civil.share.GetShareStrategyList. build() serializes data,
 * whose only field is _nouse, and passes it to buildCivilApi. The Response from createResponse
 * parses the reply into strategies, each with an id, name, validTime, fee, and text and picture
 * fields.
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
 * 获取分享文件策略
 */
public class GetShareStrategyList extends CivilApiRequest {
	/**
	 * With the int left at its default, the body is {"_nouse":0}.
	 */
	public static class RequestData {
		public int _nouse;
	}
	public RequestData data;

	public GetShareStrategyList() {
		MethodTrace.begin(77515);
		data = new RequestData();
		MethodTrace.end(77515);
	}

	@Override
	public boolean build() {
		MethodTrace.begin(77516);
		boolean buildCivilApi = buildCivilApi("civil.share.GetShareStrategyList", new Gson().toJson(data));
		MethodTrace.end(77516);
		return buildCivilApi;
	}

	public static class ResponseData {
		public static class StrategiesElement {
			public long strategyId;
			public String name;
			public int validTime;
			/**
			 * This is a double, so a JSON fee such as 9.9 keeps its fraction; a non-numeric value
			 * makes fromJson throw, and parseData catches that.
			 */
			public double fee;
			public String description;
			public String picUrl;
		}

		public List<StrategiesElement> strategies;

		public ResponseData() {
			MethodTrace.begin(77514);
			strategies = new ArrayList<StrategiesElement>();
			MethodTrace.end(77514);
		}
	}
	public static class Response extends CivilApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject json) {
			MethodTrace.begin(77513);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(json.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.end(77513);
		}
	}
	
	@Override
	public TelberenResponse createResponse() {
		MethodTrace.begin(77517);
		Response response = new Response();
		MethodTrace.end(77517);
		return response;
	}
}
