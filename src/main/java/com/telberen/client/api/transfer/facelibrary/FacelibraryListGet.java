/*
 * Lists the face libraries on one channel of a device. The request carries only deviceId and a
 * channel id. build() serializes data with Gson for buildSaasApi, and parseData fills ResponseData
 * with each library's name, group id, similarity and enable setting.
 */
package com.telberen.client.api.transfer.facelibrary;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/****
 * 得到人脸库列表消息类型：请求
 ****/

public class FacelibraryListGet extends SaasApiRequest {
	public RequestData data;

	public FacelibraryListGet() {
		data = new RequestData();
	}

	public static class RequestData {
		public final String url = "/device/facelibrary/list";

		public String deviceId;

		public Content content;

		public RequestData() {
			content = new Content();
		}

		public static class Content {
			/**
			 * As an int, this is always sent, as 0 when the caller sets nothing.
			 */
			public int channelId;

		}
	}

	@Override
	public boolean build() {
		Gson gson = new Gson();
		return this.buildSaasApi("transfer.facelibrary.FacelibraryListGet",
				gson.toJson(data), "217731");
	}

	@Override
	public TelberenResponse createResponse() {
		return new Response();
	}

	public static class Response extends SaasApiResponse {

		public ResponseData data;

		@Override
		public void parseData(JSONObject json) {
			Gson gson = new Gson();
			try {
				// The JSONObject is turned back into text for Gson to parse, and a failure only
				// prints the trace and keeps the old data.
				data = gson.fromJson(json.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
		}
	}

	public static class ResponseData {
		public List<FacelibrarysElement> facelibrarys;

		public ResponseData() {
			// Gson calls this no-arg constructor, so a reply without the list key still yields an
			// empty list rather than null.
			facelibrarys = new ArrayList<FacelibrarysElement>();
		}

		public static class FacelibrarysElement {
			public String similarity;
			public String enable;
			public String name;
			public String groupId;
		}
	}
}
