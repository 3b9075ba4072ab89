/*
 * Lists files via civil.share.GetShareFileList, taking a file id and a count in the request.
 * build() serializes data for buildCivilApi. The Response returned by createResponse maps the
 * reply onto a ResponseData whose files list holds one FilesElement per entry.
 */
package com.telberen.client.api.civil.share;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取抽屉内已经存放的文件列表
 */
public class GetShareFileList extends CivilApiRequest {
	/**
	 * Both fields are primitives, so Gson always writes them; an unset request sends
	 * {"fileId":0,"count":0}.
	 */
	public static class RequestData {
		/*
		 * 抽屉文件的Id
		 */
		public long fileId;
		/*
		 * 需要获取的文件数目
		 */
		public int count;
	}
	public RequestData data;

	public GetShareFileList() {
		MethodTrace.begin(77510);
		data = new RequestData();
		MethodTrace.end(77510);
	}

	@Override
	public boolean build() {
		MethodTrace.begin(77511);
		boolean buildCivilApi = buildCivilApi("civil.share.GetShareFileList", new Gson().toJson(data));
		MethodTrace.end(77511);
		return buildCivilApi;
	}

	public static class ResponseData {
		/**
		 * Reply keys with no matching field here are ignored by Gson, and missing ones leave 0 for
		 * numbers and null for strings.
		 */
		public static class FilesElement {
			public long fileId;
			public int fileType;
			public String title;
			public String sender;
			public String senderNickname;
			public long time;
			public String desc;
			public String thumbKey;
			public String thumbUrl;
		}

		public List<FilesElement> files;

		/**
		 * Running before Gson fills the object, this gives files an empty list when the reply has
		 * no files key.
		 */
		public ResponseData() {
			MethodTrace.begin(77509);
			files = new ArrayList<FilesElement>();
			MethodTrace.end(77509);
		}
	}
	public static class Response extends CivilApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject json) {
			MethodTrace.begin(77508);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(json.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.end(77508);
		}
	}
	
	@Override
	public TelberenResponse createResponse() {
		MethodTrace.begin(77512);
		Response response = new Response();
		MethodTrace.end(77512);
		return response;
	}
}
