/*
 * Asks civil.live.QueryPublicLiveRecord for the recordings of a token between beginTime and
 * endTime, and maps the reply to a list of records. build() serializes RequestData with Gson and
 * passes it to buildCivilApi. createResponse() returns a Response whose parseData() fills data.
 */
package com.telberen.client.api.civil.live;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class QueryPublicLiveRecord extends CivilApiRequest {

	public static class ResponseData {
		/**
		 * Primitive fields missing from a reply element keep their Java defaults: 0 for both times
		 * and false for isSave.
		 */
		public static class RecordsElement {
			public long beginTime;      //开始时间 ms
			public long endTime;        //结束时间 ms
			public boolean isSave;      //是否已经保存
			public String storageUrl;   //回看地址
			public String coverUrl;     //封面地址
		}
		public List<RecordsElement> records;

		public ResponseData() {
			MethodTrace.begin(76811);
			records = new ArrayList<RecordsElement>();
			MethodTrace.end(76811);
		}
	}

	public static class Response extends CivilApiResponse {
		public ResponseData data;   //返回数据
		@Override
		public void parseData(JSONObject jsonObject) {
		    MethodTrace.begin(76810);
		    Gson gson = new Gson();
		    try {
		        // A malformed reply only prints a stack trace, and data stays null.
		        data = gson.fromJson(jsonObject.toString(), ResponseData.class);
		    }catch(JsonParseException e) {
		        e.printStackTrace();
		    }
			MethodTrace.end(76810);
		}
	};
	
	/**
	 * beginTime and endTime are primitives, so they are always serialized and go out as 0 when
	 * unset, while a null token is dropped.
	 */
	public static class RequestData {
		public String token;
		public long beginTime;
		public long endTime;
	}

	public RequestData data;

	public QueryPublicLiveRecord() {
		MethodTrace.begin(76812);
		data = new RequestData();
		MethodTrace.end(76812);
	}

	@Override
	public boolean build() {
        MethodTrace.begin(76813);
        Gson gson = new Gson();
		boolean result = buildCivilApi("civil.live.QueryPublicLiveRecord", gson.toJson(data));
		MethodTrace.end(76813);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
	    MethodTrace.begin(76814);
	    Response response = new Response();
	    MethodTrace.end(76814);
	    return response;
	}

}
