/*
 * Sends a notice of a device's ring type, channel, ring time and serial. The caller fills data,
 * build() serializes it with Gson into buildSaasApi, and the reply is parsed into Response.
 */
package com.telberen.client.api.transfer.doorbell;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/****
 * 响铃类型通知消息类型：请求
 *****/
public class ThirldRingTypeNotify extends SaasApiRequest {
	public RequestData data;

	public ThirldRingTypeNotify() {
		data = new RequestData();
	}

	public static class RequestData {
		public final String url = "/device/third-ring/type/nty";

		public String deviceId;

		public Content content;

		public RequestData() {
			content = new Content();
		}

		public static class Content {
			/**
			 * As a primitive, this is always written by Gson, as 0 when unset, while any String
			 * field left null is omitted.
			 */
			public int type;
			public String chan;
			public String ringtime;
			public String sn;
		}
	}

	@Override
	public boolean build() {
		Gson gson = new Gson();
		return this.buildSaasApi("transfer.doorbell.ThirldRingTypeNotify",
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
				data = gson.fromJson(json.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
		}
	}

	public static class ResponseData {
		/**
		 * Gson leaves this at 0 when the reply has no such key, and it ignores reply keys the
		 * class lacks.
		 */
		public int _nouse;
	}
}
