/*
 * Sends the civil.activity.QueryActivityList call with filter values (age, area, need and a list
 * of type codes) and reads back a list of activity records. build serializes data with Gson and
 * hands the JSON and method name to buildCivilApi. createResponse gives a Response whose parseData
 * binds the reply to ResponseData.
 */
package com.telberen.client.api.civil.activity;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class QueryActivityList extends CivilApiRequest {

    public QueryActivityList(){
        MethodTrace.enter(71963);
        data = new RequestData();
        MethodTrace.exit(71963);
    }

    public static class Response extends CivilApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(71960);
            Gson gson = new Gson();
            try {
                // A key missing from the reply leaves that element field at its default: 0 for
                // numbers and null for strings.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(71960);
        }
    }

    public static class ResponseData {

        public static class ActivitiesElement {
            public int type;
            public int playTimes;
            public long joinNum;
            public long activityId;
            public long beginTime;
            public String age;
            public String area;
            public String name;
            public long endTime;
            public String coverUrl;
            public long publishTime;
            public String url;
            public String tag;
            public int status;
            public String summary;
            public long readTimes;
            public long likeTimes;
        }

        public List<ActivitiesElement> activities;

        public ResponseData() {
            MethodTrace.enter(71962);
            // Set here because Gson runs this constructor before reading, so an absent activities
            // key gives an empty list.
            activities = new ArrayList<>();
            MethodTrace.exit(71962);
        }

    }

    public static class RequestData {
        /**
         * age is primitive and always serialized, so an unset filter goes out as 0. area and need
         * are dropped from the JSON while null.
         */
        public int age;
        public String area;
        public String need;
        public List<Integer> types;

        public RequestData() {
            MethodTrace.enter(71957);
            // Starting empty makes the JSON carry types as [] even when no code is added. For
            // example, age 6 with one type 1 gives age 6 and types [1], with area and need absent.
            types = new ArrayList<>();
            MethodTrace.exit(71957);
        }
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.enter(71964);
        boolean ss = buildCivilApi("civil.activity.QueryActivityList", new Gson().toJson(this.data));
        MethodTrace.exit(71964);
        return ss;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(71965);
        Response response = new Response();
        MethodTrace.exit(71965);
        return response;
    }
}
