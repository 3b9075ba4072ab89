/*
 * Updates one person in a face library, covering their details and pictures, with each picture
 * given by URL and id. Unlike the add request, personInfo is a single object, created in the
 * Content constructor along with its empty pictures list, so callers set fields and append
 * pictures directly. build() serializes data with Gson for buildSaasApi, and the reply is parsed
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

public class PersonPictureUpdate extends SaasApiRequest {
	public RequestData data;

	public PersonPictureUpdate() {
		data = new RequestData();
	}

	public static class RequestData {
		public final String url = "/device/facelibrary-person/update";
		public String deviceId;
		public Content content;

		public RequestData() {
			content = new Content();
		}

		public static class Content {
			public String groupId;
			public PersonInfo personInfo;

			public Content() {
				personInfo = new PersonInfo();
			}

			public static class PersonInfo {
				/**
				 * This picks the person to change, and if it is left null, Gson drops the key from
				 * the JSON.
				 */
				public String personId;
				public String province;
				public String city;
				public String country;
				public String address;
				public String sex;
				public String certType;
				public String certNo;
				public String name;
				public String birthday;
				public List<PicturesElement> pictures;

				public PersonInfo() {
					pictures = new ArrayList<PicturesElement>();
				}

				public static class PicturesElement {
					/**
					 * Both fields are strings, and any left null is omitted from that picture's
					 * JSON object.
					 */
					public String pictureUrl;
					public String pictureId;
				}
			}
		}
	}

	@Override
	public boolean build() {
		Gson gson = new Gson();
		return this.buildSaasApi("transfer.facelibrary.PersonPictureUpdate",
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
		 * Gson sets this only if the reply has a key of this name, and otherwise it stays 0.
		 */
		public int _nouse;
	}
}
