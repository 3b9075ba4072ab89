/*
 * Requests civil.message.GetAlarmStatistics for a channel and device, a list of alarm types and a
 * statistics mode made of a period and a unit. It reads back a flat list of integers. build()
 * serializes RequestData with Gson into buildCivilApi. The Response from createResponse() maps the
 * reply into alarmStatistics.
 */
package com.telberen.client.api.civil.message;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetAlarmStatistics extends CivilApiRequest {

    public static class ResponseData {
        /**
         * The reply's integers are kept in the order they arrive, and nothing in this class labels
         * the entries.
         */
        public List<Integer> alarmStatistics;

        public ResponseData() {
            MethodTrace.begin(76859);
            alarmStatistics = new ArrayList<Integer>();
            MethodTrace.end(76859);
        }
    }

    public static class Response extends CivilApiResponse {
		public ResponseData data;   //返回数据
		@Override
		public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(76858);
            Gson gson = new Gson();
            try {
                // If the reply cannot be mapped, only the stack trace is printed and data stays
                // null.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            }catch(JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(76858);
		}
	};
    
    public static class RequestData {
        /**
         * period and unit are plain strings sent exactly as set, with no check against the listed
         * values. unit is a String even though its note mentions double.
         */
        public static class StatisticsMode {
            public String period;   //month, day, week
            public String unit;     //时间间隔  ，double
        }
        public List<Integer> types;
        public String channelId;
        public String deviceId;
        public StatisticsMode statisticsMode;

        /**
         * statisticsMode and types start non-null. An untouched request therefore sends an empty
         * types array and an empty statisticsMode object instead of dropping them.
         */
        public RequestData() {
            MethodTrace.begin(76857);
            statisticsMode = new StatisticsMode();
            types = new ArrayList<Integer>();
            MethodTrace.end(76857);
        }
    }

    public RequestData data;

    public GetAlarmStatistics() {
        MethodTrace.begin(76860);
        data = new RequestData();
        MethodTrace.end(76860);
    }

	@Override
	public boolean build() {
	    MethodTrace.begin(76861);
	    Gson gson = new Gson();
		boolean result = buildCivilApi("civil.message.GetAlarmStatistics", gson.toJson(data));
		MethodTrace.end(76861);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
	    MethodTrace.begin(76862);
	    Response response = new Response();
	    MethodTrace.end(76862);
	    return response;
	}

}
