/*
 * Requests civil.live.QueryPublicPV for page-view counts over time for one or more tokens. Each
 * entry of data.lives carries a token, a start and end time, and two type strings. build()
 * serializes the whole RequestData with Gson and passes it to buildCivilApi. The Response from
 * createResponse() maps the reply into PVs, one per token, each holding a list of time and count
 * pairs. The request element has the same fields as the one in the flow list query.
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

public class QueryPublicPV extends CivilApiRequest {

    public static class ResponseData {
        /**
         * Gson maps JSON keys to field names exactly by default, so the reply must use the
         * capitalised keys PVs and PV.
         */
        public static class PVsStructElement {
            public static class PVStructElement {
                public String time; //"20160505 00:00"
                public long counts; //点击量
            }
            public String token;
            public List<PVStructElement> PV;

            /**
             * Gson uses this constructor for each PVs element, so an element without PV still
             * carries an empty list.
             */
            public PVsStructElement() {
                MethodTrace.begin(76822);
                PV = new ArrayList<PVStructElement>();
                MethodTrace.end(76822);
            }
        }
        public List<PVsStructElement> PVs;

        public ResponseData() {
            MethodTrace.begin(76823);
            PVs = new ArrayList<PVsStructElement>();
            MethodTrace.end(76823);
        }
    }

    public static class Response extends CivilApiResponse {
		public ResponseData data;   //返回数据
		@Override
		public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(76821);
            Gson gson = new Gson();
            try {
                // A parse failure is printed and swallowed, which leaves data null.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            }catch(JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(76821);
		}
	};
    
    public static class RequestData {
        public static class LivesElement {
            public String token;
            /**
             * startTime and endTime are strings and go into the JSON exactly as given, with no
             * format check in this class.
             */
            public String startTime;
            public String endTime;
            public String type;
            public String countType;
        }
        public List<LivesElement> lives;

        public RequestData() {
            MethodTrace.begin(76820);
            lives = new ArrayList<LivesElement>();
            MethodTrace.end(76820);
        }
    }

    public RequestData data;

    public QueryPublicPV() {
        MethodTrace.begin(76824);
        data = new RequestData();
        MethodTrace.end(76824);
    }

	@Override
	public boolean build() {
	    MethodTrace.begin(76825);
	    Gson gson = new Gson();
		// Null fields inside each lives entry are dropped by Gson, and an empty lives list is sent
		// as an empty array.
		boolean result = buildCivilApi("civil.live.QueryPublicPV", gson.toJson(data));
		MethodTrace.end(76825);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
	    MethodTrace.begin(76826);
	    Response response = new Response();
	    MethodTrace.end(76826);
	    return response;
	}

}
