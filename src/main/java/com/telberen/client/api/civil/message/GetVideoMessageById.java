/*
 * Fetches one video message by its id through the civil.message.GetVideoMessageById call. Callers
 * set data.msgId after construction. build() turns RequestData into JSON with Gson and hands it
 * with the method name to buildCivilApi. The Response made by createResponse() maps the reply
 * straight onto ResponseData, a single flat record rather than a list.
 */
package com.telberen.client.api.civil.message;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class GetVideoMessageById extends CivilApiRequest {
	public RequestData data;

	public GetVideoMessageById() {
		MethodTrace.enter(76941);
		this.data = new RequestData();
		MethodTrace.exit(76941);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(76942);
		boolean isReqJsonSet = buildCivilApi("civil.message.GetVideoMessageById", new Gson().toJson(this.data));
		MethodTrace.exit(76942);
		return isReqJsonSet;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(76943);
		Response resp = new Response();
		MethodTrace.exit(76943);
		return resp;
	}

	public static class Response extends CivilApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject jsonObject) {
			MethodTrace.enter(76939);
			Gson gson = new Gson();
			try {
				// Because Gson uses the no-argument constructor, msgRecord starts as an empty
				// MsgRecord and stays so when the reply has no msgRecord key. An explicit null in
				// the JSON still replaces it with null.
				this.data = gson.fromJson(jsonObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(76939);
		}
	}

	public static class RequestData {
		public long msgId;
	}

	public static class ResponseData {
		public String channelId;
		public String deviceId;
		public MsgRecord msgRecord;
		public String name;
		public String picUrl;

		public static class MsgRecord {
			public long beginTime;
			public int encryptMode;
			public long endTime;
			public long msgRecordId;
			public String recordPath;
			public String region;
			public long size;
			public String thumbUrl;
		}

		public ResponseData() {
			MethodTrace.enter(76940);
			this.msgRecord = new MsgRecord();
			MethodTrace.exit(76940);
		}

		public long time;
	}
}
