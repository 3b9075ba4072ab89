/*
 * Pages through a device's call records via cloud.message.GetCallRecordList, sending a starting
 * record id, a timezone offset and a count. Each record decodes into a title, id, status and local
 * time. build turns data into the JSON body, and the Response from createResponse fills
 * ResponseData.
 */
package com.telberen.client.api.cloud.message;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetCallRecordList extends SaasApiRequest {
	public GetCallRecordList() {
		super();
		MethodTrace.enter(80729);
		this.data = new RequestData();
		MethodTrace.exit(80729);
	}

	public RequestData data;

	public static class RequestData {
		public String deviceId;
		/**
		 * callRecordId, timezoneOffset and count are primitives and are sent as 0 when unset. For
		 * example, a fresh request carries those three zeros, plus deviceId only if it is
		 * non-null.
		 */
		public long callRecordId;
		public int timezoneOffset;
		public int count;
	}

	@Override
	public boolean build() {
		MethodTrace.enter(80730);
		boolean result = buildSaasApi("cloud.message.GetCallRecordList",
				new Gson().toJson(this.data), "217731");
		MethodTrace.exit(80730);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(80731);
		Response response = new Response();
		MethodTrace.exit(80731);
		return response;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.enter(80727);
			Gson gson = new Gson();
			try {
				this.data = gson.fromJson(data.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(80727);
		}

	}

	public static class ResponseData {
		public ResponseData() {
			MethodTrace.enter(80728);
			// A reply without callRecords leaves this empty list in place, because Gson fills
			// fields after this constructor runs.
			this.callRecords = new ArrayList<CallRecordsElement>();
			MethodTrace.exit(80728);
		}

		public List<CallRecordsElement> callRecords;

		public static class CallRecordsElement {
			public String title;
			public long callRecordId;
			public String status;
			public String localTime;
		}

	}
}
