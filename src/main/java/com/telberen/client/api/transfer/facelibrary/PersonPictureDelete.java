/*
 * Deletes pictures of people in a face library, given as a list of picture ids for each person id.
 * build() serializes the filled data with Gson and passes it to buildSaasApi. The reply is parsed
 * into the Response from createResponse().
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
 * 删除人员图片消息类型：请求
 ****/

public class PersonPictureDelete extends SaasApiRequest {
	public RequestData data;

	public PersonPictureDelete() {
		data = new RequestData();
	}

	public static class RequestData {
		public final String url = "/device/facelibrary-person-picture/delete";
		public String deviceId;
		public Content content;

		public RequestData() {
			content = new Content();
		}

		public static class Content {
			public String groupId;
			/**
			 * Holds one entry per person, and an empty list is still sent, as [].
			 */
			public List<PersonIdsElement> personIds;

			public Content() {
				personIds = new ArrayList<PersonIdsElement>();
			}

			public static class PersonIdsElement {
				public String personId;
				/**
				 * Lists the pictures to remove for this person, each given by its id.
				 */
				public List<String> pictureIds;

				public PersonIdsElement() {
					pictureIds = new ArrayList<String>();
				}
			}
		};

	}

	@Override
	public boolean build() {
		Gson gson = new Gson();
		return this
				.buildSaasApi("transfer.facelibrary.PersonPictureDelete",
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
		 * The reply is read only into this int, which stays 0 unless the JSON has a key of that
		 * name.
		 */
		public int _nouse;

	}
}
