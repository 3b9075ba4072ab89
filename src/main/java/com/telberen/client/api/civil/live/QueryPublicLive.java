/*
 * Requests civil.live.QueryPublicLive for one token and reads back a page address plus a list of
 * streams, each with an id, a viewing URL and a cover URL. build() turns RequestData into JSON
 * with Gson and passes it to buildCivilApi under that method name. createResponse() gives the
 * Response whose parseData() fills data from the reply.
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

public class QueryPublicLive extends CivilApiRequest {

	public static class ResponseData {
		public static class StreamsElement {
			public int streamId;        //流ID
			public String url;          //pc浏览器观看url
			public String coverUrl;     //封面地址
		}
		public String page;             //页面地址
		public List<StreamsElement> streams;

		/**
		 * Gson calls this constructor when it parses, so a reply without streams leaves an empty
		 * list instead of null.
		 */
		public ResponseData() {
			MethodTrace.begin(76806);
			streams = new ArrayList<StreamsElement>();
			MethodTrace.end(76806);
		}
	}

	public static class Response extends CivilApiResponse {
		public ResponseData data;   //返回数据
		@Override
		public void parseData(JSONObject jsonObject) {
		    MethodTrace.begin(76805);
		    Gson gson = new Gson();
		    try {
		        // If the reply cannot be mapped, the exception is only printed and data stays
		        // null, so any reader of data has to check for null.
		        data = gson.fromJson(jsonObject.toString(), ResponseData.class);
		    }catch(JsonParseException e) {
		        e.printStackTrace();
		    }
			MethodTrace.end(76805);
		}
	};
	
	public static class RequestData {
		public String token;              //令牌
	}

	public RequestData data;

	public QueryPublicLive() {
		MethodTrace.begin(76807);
		data = new RequestData();
		MethodTrace.end(76807);
	}

	@Override
	public boolean build() {
	    MethodTrace.begin(76808);
	    Gson gson = new Gson();
		// A null token is left out of the JSON entirely, because Gson skips null fields by
		// default.
		boolean result = buildCivilApi("civil.live.QueryPublicLive", gson.toJson(data));
		MethodTrace.end(76808);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
	    MethodTrace.begin(76809);
	    Response response = new Response();
	    MethodTrace.end(76809);
	    return response;
	}

}
