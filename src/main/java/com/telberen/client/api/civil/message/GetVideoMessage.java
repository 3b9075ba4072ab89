/*
 * Sends the civil.message.GetVideoMessage call and reads back a list of message entries. The
 * constructor creates an empty RequestData, which callers fill before calling build(). build()
 * serializes that object with Gson and passes the method name and JSON to the inherited
 * buildCivilApi, returning its result. createResponse() supplies a fresh Response, whose
 * parseData() maps the returned JSON onto ResponseData.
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

public class GetVideoMessage extends CivilApiRequest {
	public RequestData data;

	public GetVideoMessage() {
		MethodTrace.enter(76936);
		this.data = new RequestData();
		MethodTrace.exit(76936);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(76937);
		// Gson writes every primitive field, so count and msgId go out as 0 when unset, while null
		// strings are left out of the JSON.
		boolean isReqJsonSet = buildCivilApi("civil.message.GetVideoMessage", new Gson().toJson(this.data));
		MethodTrace.exit(76937);
		return isReqJsonSet;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(76938);
		Response resp = new Response();
		MethodTrace.exit(76938);
		return resp;
	}

	public static class Response extends CivilApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject jsonObject) {
			MethodTrace.enter(76933);
			Gson gson = new Gson();
			try {
				// Gson builds ResponseData through its no-argument constructor, so messages is an
				// empty list rather than null when the key is absent. On a JsonParseException the
				// trace is printed and data keeps its earlier value, which is null on a new
				// Response.
				this.data = gson.fromJson(jsonObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(76933);
		}
	}

	public static class RequestData {
		public String channelId;
		public int count;
		public String deviceCode;
		public long msgId;
	}

	public static class ResponseData {
		public List<MessagesElement> messages;

		public static class MessagesElement {
			public String channelId;
			public String deviceId;
			public MsgRecord msgRecord;
			public long msgId;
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

			public MessagesElement() {
				MethodTrace.enter(76934);
				this.msgRecord = new MsgRecord();
				MethodTrace.exit(76934);
			}

			public long time;
		}

		public ResponseData() {
			MethodTrace.enter(76935);
			this.messages = new ArrayList<>();
			MethodTrace.exit(76935);
		}
	}
}
