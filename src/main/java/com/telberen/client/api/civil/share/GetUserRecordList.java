/*
 * Pages through user records via civil.share.GetUserRecordList. data holds a record id and a
 * count, and build() turns them into JSON for buildCivilApi. The Response from createResponse
 * fills userRecords with one UserRecordsElement per entry of the reply.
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
 * 获得用户录像列表
 */
public class GetUserRecordList extends CivilApiRequest {
	
	/**
	 * Neither field can be null, so both are always sent; setting only count 20 gives
	 * {"userRecordId":0,"count":20}.
	 */
	public static class RequestData {
		/*
		 * 用户录像的Id
		 */
		public long userRecordId;
		/*
		 * 需要获取的文件数目
		 */
		public int count;
	}
	public RequestData data;

	public GetUserRecordList() {
		MethodTrace.begin(77520);
		data = new RequestData();
		MethodTrace.end(77520);
	}

	@Override
	public boolean build() {
		MethodTrace.begin(77521);
		boolean buildCivilApi = buildCivilApi("civil.share.GetUserRecordList", new Gson().toJson(data));
		MethodTrace.end(77521);
		return buildCivilApi;
	}

	public static class ResponseData {
		public static class UserRecordsElement {
			public long userRecordId;
			public String title;
			public String username;
			public long time;
			public String coverUrl;
			public String url;
			public String pageUrl;
		}

		public List<UserRecordsElement> userRecords;

		/**
		 * Gson runs this before reading, so an absent userRecords key leaves an empty list to
		 * iterate.
		 */
		public ResponseData() {
			MethodTrace.begin(77519);
			userRecords = new ArrayList<UserRecordsElement>();
			MethodTrace.end(77519);
		}
	}
	public static class Response extends CivilApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject json) {
			MethodTrace.begin(77518);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(json.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.end(77518);
		}
	}
	
	/**
	 * Each call returns a new Response, so no parsed state carries over between replies.
	 */
	@Override
	public TelberenResponse createResponse() {
		MethodTrace.begin(77522);
		Response response = new Response();
		MethodTrace.end(77522);
		return response;
	}
}
