/*
 * Sends civil.message.AddAdvertViewTimes with a single advert id. build() serializes RequestData
 * with Gson for buildCivilApi. createResponse() returns a Response whose parseData() maps the
 * reply into a ResponseData type that holds only the _nouse field.
 */
package com.telberen.client.api.civil.message;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class AddAdvertViewTimes extends CivilApiRequest {

    public static class ResponseData {
        /**
         * Gson ignores reply keys that have no matching field, so only a key named _nouse would be
         * read here.
         */
        public int _nouse;
    }

    public static class Response extends CivilApiResponse {
		public ResponseData data;   //返回数据
		@Override
		public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(76832);
            Gson gson = new Gson();
            try {
                // Parsing still runs even though there is nothing to read. A malformed reply only
                // prints a stack trace and leaves data null.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            }catch(JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(76832);
		}
	};
    
    public static class RequestData {
        /**
         * advertId is a primitive, so an unset id is serialized as 0 rather than omitted.
         */
        public long advertId;
    }

    public RequestData data;

    public AddAdvertViewTimes() {
        MethodTrace.begin(76833);
        data = new RequestData();
        MethodTrace.end(76833);
    }

	@Override
	public boolean build() {
	    MethodTrace.begin(76834);
	    Gson gson = new Gson();
		boolean result = buildCivilApi("civil.message.AddAdvertViewTimes", gson.toJson(data));
		MethodTrace.end(76834);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
	    MethodTrace.begin(76835);
	    Response response = new Response();
	    MethodTrace.end(76835);
	    return response;
	}

}
