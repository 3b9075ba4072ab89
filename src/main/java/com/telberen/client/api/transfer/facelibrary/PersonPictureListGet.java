/*
 * Pages through the people in a face library, returning each person's id along with their picture
 * ids. The caller sets groupId, page size and page number. build() serializes data with Gson for
 * buildSaasApi, and parseData maps the reply onto ResponseData.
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
 * 得到人员图片list接口消息类型：请求
 ****/

public class PersonPictureListGet extends SaasApiRequest {
	public RequestData data;

	public PersonPictureListGet() {
		data = new RequestData();
	}

	public static class RequestData {
		public final String url = "/device/facelibrary-person/list";
		public String deviceId;
		public Content content;

		public RequestData() {
			content = new Content();
		}

		public static class Content {
			public String groupId;
			/**
			 * Page size and page number go out as strings, exactly as set, with no range check.
			 */
			public String numsPerPage;
			public String pageNum;
		}
	}

	@Override
	public boolean build() {
		Gson gson = new Gson();
		return this.buildSaasApi("transfer.facelibrary.PersonPictureListGet",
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
		public List<PersonIdsElement> personIds;

		public ResponseData() {
			// Gson uses this constructor, so a reply without personIds gives an empty list, not
			// null.
			personIds = new ArrayList<PersonIdsElement>();
		}

		public static class PersonIdsElement {
			public String personId;
			public List<String> pictureIds;

			public PersonIdsElement() {
				// Likewise, a person entry without a pictureIds key keeps this empty list instead
				// of null.
				pictureIds = new ArrayList<String>();
			}
		}
	}
}
