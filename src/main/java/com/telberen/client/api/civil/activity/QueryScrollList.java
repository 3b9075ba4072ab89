/*
 * Sends the civil.activity.QueryScrollList call, whose request body holds only the int _nouse and
 * whose reply lists activity entries with cover, name, play count, type and url. build sends
 * Gson's JSON of data with the method name through buildCivilApi. createResponse supplies the
 * Response whose parseData binds the reply.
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

public class QueryScrollList extends CivilApiRequest {

    public QueryScrollList(){
        MethodTrace.enter(71989);
        data = new RequestData();
        MethodTrace.exit(71989);
    }

    public static class Response extends CivilApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(71986);
            Gson gson = new Gson();
            // An empty reply object {} parses cleanly and keeps the constructor's empty activities
            // list.
            try {
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(71986);
        }
    }

    public static class ResponseData {

        public static class ActivitiesElement {
            public long activityId;
            public String coverUrl;
            public String name;
            public int playTimes;
            public int type;
            public String url;
        }

        public List<ActivitiesElement> activities;

        public ResponseData() {
            MethodTrace.enter(71988);
            // Gson invokes this no-arg constructor, so a reply that omits activities still gives
            // an empty list.
            activities = new ArrayList<>();
            MethodTrace.exit(71988);
        }
    }

    public static class RequestData {
        /**
         * The request body serializes as {"_nouse":0} unless a caller sets this field.
         */
        public int _nouse;
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.enter(71990);
        boolean ss = buildCivilApi("civil.activity.QueryScrollList", new Gson().toJson(this.data));
        MethodTrace.exit(71990);
        return ss;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(71991);
        Response response = new Response();
        MethodTrace.exit(71991);
        return response;
    }
}
