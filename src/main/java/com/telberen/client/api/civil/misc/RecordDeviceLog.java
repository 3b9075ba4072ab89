/*
 * Sends the civil.misc.RecordDeviceLog call with five string fields taken from RequestData.
 * build() serializes data with Gson and returns what buildCivilApi reports. The Response from
 * createResponse() maps the reply onto ResponseData, whose single int field is the only thing read
 * back.
 */
package com.telberen.client.api.civil.misc;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class RecordDeviceLog extends CivilApiRequest {
	public RequestData data;

	public RecordDeviceLog() {
		MethodTrace.enter(77004);
		this.data = new RequestData();
		MethodTrace.exit(77004);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(77005);
		boolean isReqJsonSet = buildCivilApi("civil.misc.RecordDeviceLog", new Gson().toJson(this.data));
		MethodTrace.exit(77005);
		return isReqJsonSet;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(77006);
		Response resp = new Response();
		MethodTrace.exit(77006);
		return resp;
	}

	public static class Response extends CivilApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject jsonObject) {
			MethodTrace.enter(77003);
			Gson gson = new Gson();
			try {
				// If the reply JSON does not parse, the exception is printed and data keeps its
				// previous value, null on a new Response.
				this.data = gson.fromJson(jsonObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(77003);
		}
	}

	public static class RequestData {
		public String desc;
		public String deviceId;
		public String filePath;
		public String title;
		public String version;
	}

	public static class ResponseData {
		public int _nouse;
	}
}
