/*
 * Adds people, with their details and picture URLs, to a face library, and returns an id for each
 * person plus ids for their pictures. The caller fills groupId and appends PersonInfoElement
 * entries. build() serializes data with Gson for buildSaasApi, and parseData maps the reply onto
 * ResponseData.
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
 * 添加人员接口消息类型：请求
 ****/

public class PersonPictureAdd extends SaasApiRequest {
	public RequestData data;

	public PersonPictureAdd() {
		data = new RequestData();
	}

	public static class RequestData {
		public final String url = "/device/facelibrary-persons/add";
		public String deviceId;
		public Content content;

		public RequestData() {
			content = new Content();
		}

		public static class Content {
			public String groupId;
			public List<PersonInfoElement> personInfo;

			public Content() {
				personInfo = new ArrayList<PersonInfoElement>();
			}

			public static class PersonInfoElement {
				public String province;
				public String city;
				public String country;
				public String address;
				public String sex;
				public String certType;
				public String certNo;
				public String name;
				public String birthday;
				/**
				 * Several URLs may be given per person, and the list starts empty and goes out as
				 * [] if none are added.
				 */
				public List<String> pictureUrl;

				public PersonInfoElement() {
					pictureUrl = new ArrayList<String>();
				}
			}
		}
	}

	@Override
	public boolean build() {
		Gson gson = new Gson();
		return this
				.buildSaasApi("transfer.facelibrary.PersonPictureAdd",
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
				// A parse failure prints the trace and leaves data untouched, so callers must
				// allow for it being null.
				data = gson.fromJson(json.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
		}
	}

	public static class ResponseData {
		/**
		 * The list is pre-set empty so a reply without this key reads as no persons instead of
		 * null.
		 */
		public List<PersonIdsElement> personIds;

		public ResponseData() {
			personIds = new ArrayList<PersonIdsElement>();
		}

		public static class PersonIdsElement {
			public String personId;
			/**
			 * Each person's picture ids arrive as their own list, which is also empty when the key
			 * is absent.
			 */
			public List<String> pictureIds;

			public PersonIdsElement() {
				pictureIds = new ArrayList<String>();
			}
		}
	}
}
