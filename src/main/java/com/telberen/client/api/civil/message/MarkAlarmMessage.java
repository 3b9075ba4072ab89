/*
 * Issues the civil.message.MarkAlarmMessage call, sending a time range, channel, device, an int
 * action and a list of ids. The request object is created empty and filled by the caller before
 * build(), which serializes it with Gson for buildCivilApi. The reply carries nothing the code
 * reads beyond the single int in ResponseData.
 */
package com.telberen.client.api.civil.message;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MarkAlarmMessage extends CivilApiRequest {
	public RequestData data;

	public MarkAlarmMessage() {
		MethodTrace.enter(76946);
		this.data = new RequestData();
		MethodTrace.exit(76946);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(76947);
		boolean isReqJsonSet = buildCivilApi("civil.message.MarkAlarmMessage", new Gson().toJson(this.data));
		MethodTrace.exit(76947);
		return isReqJsonSet;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(76948);
		Response resp = new Response();
		MethodTrace.exit(76948);
		return resp;
	}

	public static class Response extends CivilApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject jsonObject) {
			MethodTrace.enter(76945);
			Gson gson = new Gson();
			try {
				this.data = gson.fromJson(jsonObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(76945);
		}
	}

	public static class RequestData {
		public long beginTime;
		public String channelId;
		public String deviceId;
		public long endTime;
		public int markAction;
		public List<Long> markIds;

		public RequestData() {
			MethodTrace.enter(76944);
			// markIds starts as an empty list so callers can add ids at once, and an untouched
			// request sends an empty JSON array rather than omitting the key.
			this.markIds = new ArrayList<>();
			MethodTrace.exit(76944);
		}
	}

	public static class ResponseData {
		public int _nouse;
	}
}
