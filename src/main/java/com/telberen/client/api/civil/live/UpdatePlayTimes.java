/*
 * Sends civil.live.UpdatePlayTimes for an activity id and token, and reads back a top-level
 * playTimes plus per-token play counts in lives. build() serializes RequestData with Gson for
 * buildCivilApi. The Response from createResponse() parses the reply into ResponseData.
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

public class UpdatePlayTimes extends CivilApiRequest {

    public static class ResponseData {
        public static class LivesElement {
            public String token;
            public int playTimes;
        }

        /**
         * This field is separate from each element's playTimes, and either one stays 0 when the
         * reply omits it.
         */
        public int playTimes;
        public List<LivesElement> lives;

        /**
         * Gson calls this during parsing, so a reply without lives gives an empty list.
         */
        public ResponseData() {
            MethodTrace.begin(76828);
            lives = new ArrayList<LivesElement>();
            MethodTrace.end(76828);
        }
    }

    public static class Response extends CivilApiResponse {
		public ResponseData data;   //返回数据
		@Override
		public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(76827);
            Gson gson = new Gson();
            try {
                // If mapping fails, the exception is printed and data stays null.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            }catch(JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(76827);
		}
	};
    
    public static class RequestData {
        /**
         * activityId is a primitive, so it is always sent and goes out as 0 when not set.
         */
        public long activityId;
        public String token;
    }

    public RequestData data;

    public UpdatePlayTimes() {
        MethodTrace.begin(76829);
        data = new RequestData();
        MethodTrace.end(76829);
    }

	@Override
	public boolean build() {
	    MethodTrace.begin(76830);
	    Gson gson = new Gson();
		boolean result = buildCivilApi("civil.live.UpdatePlayTimes", gson.toJson(data));
		MethodTrace.end(76830);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
	    MethodTrace.begin(76831);
	    Response response = new Response();
	    MethodTrace.end(76831);
	    return response;
	}

}
