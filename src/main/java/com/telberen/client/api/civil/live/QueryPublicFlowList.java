/*
 * Builds the request for the civil.live.QueryPublicFlowList call and decodes its reply. data.lives
 * is filled with one entry per token and time window before build() runs. build() then serializes
 * the whole RequestData with Gson and hands that JSON, with the method name, to buildCivilApi.
 * createResponse() supplies a Response whose parseData() turns the reply object into ResponseData:
 * a list of flows, each holding a token and its time-stamped flow values. Every body is wrapped in
 * a MethodTrace begin and end pair that share the same number.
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

public class QueryPublicFlowList extends CivilApiRequest {

    /**
     * Gson runs this no-arg constructor when it parses, so flows is an empty list rather than null
     * when the reply has no flows key.
     */
    public static class ResponseData {
        public static class FlowsElement {
            public static class TimeFlowElement {
                public String time; //"20160505 00:00"
                public long flow;   //该时间点的流量

            }
            public String token;
            public List<TimeFlowElement> timeFlow;

            /**
             * Gson also uses this constructor for each element of flows, so an element without
             * timeFlow in the reply still has an empty list.
             */
            public FlowsElement() {
                MethodTrace.begin(76800);
                timeFlow = new ArrayList<TimeFlowElement>();
                MethodTrace.end(76800);
            }
        }
        public List<FlowsElement> flows;

        public ResponseData() {
            MethodTrace.begin(76801);
            flows = new ArrayList<FlowsElement>();
            MethodTrace.end(76801);
        }
    }

    public static class Response extends CivilApiResponse {
		public ResponseData data;   //返回数据
		@Override
		public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(76799);
            Gson gson = new Gson();
            try {
                // The reply goes through toString() because Gson reads JSON text, not org.json
                // objects. On a JsonParseException the stack trace is printed and data keeps its
                // previous value, which is null for a fresh Response.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            }catch(JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(76799);
		}
	};
    
    public static class RequestData {
        public static class LivesElement {
            public String token;
            public String startTime;
            public String endTime;
            public String type;
            public String countType;
        }
        public List<LivesElement> lives;

        public RequestData() {
            MethodTrace.begin(76798);
            lives = new ArrayList<LivesElement>();
            MethodTrace.end(76798);
        }
    }

    public RequestData data;

    public QueryPublicFlowList() {
        MethodTrace.begin(76802);
        data = new RequestData();
        MethodTrace.end(76802);
    }

	@Override
	public boolean build() {
	    MethodTrace.begin(76803);
	    Gson gson = new Gson();
		// With Gson's default settings, fields left null are omitted from the output. An empty
		// lives list is still sent as an empty array, and the boolean from buildCivilApi is
		// returned unchanged.
		boolean result = buildCivilApi("civil.live.QueryPublicFlowList", gson.toJson(data));
		MethodTrace.end(76803);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
	    MethodTrace.begin(76804);
	    Response response = new Response();
	    MethodTrace.end(76804);
	    return response;
	}

}
