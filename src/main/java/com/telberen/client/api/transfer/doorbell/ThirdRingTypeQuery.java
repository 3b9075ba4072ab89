/*
 * Builds a request that asks a device for its ring type on a given serial and channel, and reads
 * back the type and ring time. The caller fills data, then build() serializes it with Gson and
 * passes it to buildSaasApi. The reply is parsed by the Response that createResponse() returns.
 */
package com.telberen.client.api.transfer.doorbell;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/****
 * 查询响铃类型消息类型：请求
 ****/

public class ThirdRingTypeQuery extends SaasApiRequest {
	public RequestData data;

	public ThirdRingTypeQuery() {
		data = new RequestData();
	}

	public static class RequestData {
		/**
		 * This is a final instance field rather than a static one, so Gson writes the path into
		 * the JSON body along with the other fields.
		 */
		public final String url = "/device/third-ring/type/query";
		public String deviceId;
		public Content content;

		public RequestData() {
			content = new Content();
		}

		public static class Content {
			public String sn;
			public String chan;
		}
	}

	@Override
	public boolean build() {
		Gson gson = new Gson();
		return this.buildSaasApi("transfer.doorbell.ThirdRingTypeQuery",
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

		public int type;
		public String ringtime;

	}
}
