/*
 * Creates a face library with a name and per-channel settings on a device, and returns its group
 * id. The constructors create the nested objects, so callers can fill fields at once. build()
 * turns data into JSON with Gson for buildSaasApi, and parseData maps the reply onto ResponseData.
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
 * 添加人脸库消息类型：请求
 ****/

public class FacelibraryAdd extends SaasApiRequest {
	public RequestData data;

	public FacelibraryAdd() {
		data = new RequestData();
	}

	public static class RequestData {
		public final String url = "/device/facelibrary/add";
		public String deviceId;
		public Content content;

		public RequestData() {
			content = new Content();
		}

		public static class Content {
			public String name;
			public List<ChannelsElement> channels;

			public Content() {
				// The list starts empty so channels can be added at once, and an empty list is
				// sent as [] rather than dropped.
				channels = new ArrayList<ChannelsElement>();
			}

			public static class ChannelsElement {
				public String rtFaceDetect;
				public String rtFaceCompa;
				/**
				 * Unlike the String settings beside it, this int is always serialized, as 0 if
				 * never set.
				 */
				public int channelId;
				public String similarity;
				public String enable;
			}
		}
	}

	@Override
	public boolean build() {
		Gson gson = new Gson();
		return this.buildSaasApi("transfer.facelibrary.FacelibraryAdd",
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
				// On a JsonParseException the trace is printed and data keeps its prior value,
				// which is null for a fresh Response.
				data = gson.fromJson(json.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
		}
	}

	public static class ResponseData {
		public String groupId;

	}
}
