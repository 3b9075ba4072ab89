/*
 * Asks a device how far the download of a face library's person pictures has progressed. The
 * request names only the group id. build() serializes it with Gson for buildSaasApi, and parseData
 * reads back four status fields as strings.
 */
package com.telberen.client.api.transfer.facelibrary;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/****
 * 下载人员图片的百分比消息类型：请求
 ****/

public class PersonPictureDownLoadPercent extends SaasApiRequest {
	public RequestData data;

	public PersonPictureDownLoadPercent() {
		data = new RequestData();
	}

	public static class RequestData {
		public final String url = "/device/facelibrary-person-picture/download-percent";
		public String deviceId;
		public Content content;

		public RequestData() {
			content = new Content();
		}

		public static class Content {
			public String groupId;
		};

	}

	@Override
	public boolean build() {
		Gson gson = new Gson();
		return this
				.buildSaasApi(
						"transfer.facelibrary.PersonPictureDownLoadPercent",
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
				// The JSONObject is turned back into text for Gson, and on a JsonParseException
				// the trace is printed and data keeps its prior value.
				data = gson.fromJson(json.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
		}
	}

	public static class ResponseData {
		/**
		 * Any of these four fields stays null when the reply leaves out its key.
		 */
		public String modelDoing;
		public String modelFail;
		public String modelSuccess;
		public String modelToDo;
	}
}
