/*
 * Sends the civil.activity.GetActivityAttendedList call with an optional need string and reads
 * back a list of activity entries. build turns data into JSON with Gson and passes it with the
 * method name to buildCivilApi. createResponse returns a Response whose parseData maps the reply
 * onto ResponseData and its ActivityListElement entries.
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

public class GetActivityAttendedList extends CivilApiRequest {

    public GetActivityAttendedList(){
        MethodTrace.enter(71940);
        data = new RequestData();
        MethodTrace.exit(71940);
    }

    public static class Response extends CivilApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(71936);
            Gson gson = new Gson();
            try {
                // The JSONObject is rendered back to text so Gson can bind it. A
                // JsonParseException, such as a string where a long is expected, is printed and
                // leaves this.data null on a new Response.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(71936);
        }
    }

    public static class ResponseData {

        public static class ActivityListElement {
            public long activityId;
            public String data;
            public boolean isUserLike;
            public String prizeTag;
            public int status;
            public int type;
            public long beginTime;
            public long publishTime;
            public String userShareUrl;
            public long endTime;
            public long joinNum;
            public String thumbUrl;
            public String userHeadPic;
            public long userLikeTimes;
            public long joinTime;
            public String title;
        }

        public List<ActivityListElement> activityList;

        public ResponseData() {
            MethodTrace.enter(71938);
            // Gson calls this no-arg constructor, so a reply without an activityList key yields an
            // empty list rather than null.
            activityList = new ArrayList<>();
            MethodTrace.exit(71938);
        }
    }

    public static class RequestData {
        /**
         * Gson omits a null field, so leaving need unset sends {} as the request body.
         */
        public String need;
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.enter(71942);
        boolean ss = buildCivilApi("civil.activity.GetActivityAttendedList", new Gson().toJson(this.data));
        MethodTrace.exit(71942);
        return ss;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(71943);
        Response response = new Response();
        MethodTrace.exit(71943);
        return response;
    }
}
