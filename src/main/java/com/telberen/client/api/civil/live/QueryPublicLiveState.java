/*
 * Queries civil.live.QueryPublicLiveState for a token and returns the page plus each stream's id,
 * address and state string. build() serializes the token through Gson into the request made by
 * buildCivilApi. The Response from createResponse() decodes the reply into ResponseData.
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

public class QueryPublicLiveState extends CivilApiRequest {

	public static class ResponseData {
		public static class StreamsElement {
			public int streamId;      //流ID
			public String url;        //访问地址
			/**
			 * The state is kept as a raw string, and nothing here checks it against the listed
			 * values.
			 */
			public String state;      //直播间状态，live，liveing,livewaiting, finish
		}
		public String page;
		public List<StreamsElement> streams;

		/**
		 * Gson runs this constructor while parsing, so a reply without streams yields an empty
		 * list.
		 */
		public ResponseData() {
			MethodTrace.begin(76816);
			streams = new ArrayList<StreamsElement>();
			MethodTrace.end(76816);
		}
	}

	public static class Response extends CivilApiResponse {
		public ResponseData data;   //返回数据
		@Override
		public void parseData(JSONObject jsonObject) {
		    MethodTrace.begin(76815);
		    Gson gson = new Gson();
		    try {
                // On a JsonParseException only the stack trace is printed, and data remains null
                // for a fresh Response.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            }catch(JsonParseException e) {
                e.printStackTrace();
            }
			MethodTrace.end(76815);
		}
	};
	
	public static class RequestData {
        public String token;              //令牌
	}

	public RequestData data;

	public QueryPublicLiveState() {
		MethodTrace.begin(76817);
		data = new RequestData();
		MethodTrace.end(76817);
	}

	@Override
	public boolean build() {
	    MethodTrace.begin(76818);
	    Gson gson = new Gson();
		// With the default Gson settings, an unset token is omitted and the body becomes an empty
		// object.
		boolean result = buildCivilApi("civil.live.QueryPublicLiveState", gson.toJson(data));
		MethodTrace.end(76818);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
        MethodTrace.begin(76819);
        Response response = new Response();
        MethodTrace.end(76819);
        return response;
	}

}
