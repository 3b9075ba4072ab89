/*
 * Deletes a face library by its group id. The caller fills data, build() serializes it with Gson
 * and passes it to buildSaasApi under this class's method name, and the reply is parsed into the
 * Response from createResponse().
 */
package com.telberen.client.api.transfer.facelibrary;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/****
 * 删除人脸库消息类型：请求
 ****/

public class FacelibraryDelete extends SaasApiRequest {
	public RequestData data;

	public FacelibraryDelete() {
		data = new RequestData();
	}

	public static class RequestData {
		public final String url = "/device/facelibrary/delete";

		public String deviceId;

		public Content content;

		public RequestData() {
			content = new Content();
		}

		public static class Content {

			/**
			 * If this is left null, Gson's default settings omit the key, and the body carries no
			 * group id.
			 */
			public String groupId;
		}
	}

	@Override
	public boolean build() {
		Gson gson = new Gson();
		return this.buildSaasApi("transfer.facelibrary.FacelibraryDelete",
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
		 * Gson sets only keys that match field names, so this stays 0 unless a key of this name
		 * arrives.
		 */
		public int _nouse;
	}
}
