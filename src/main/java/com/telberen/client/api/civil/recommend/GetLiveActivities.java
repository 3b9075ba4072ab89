/*
 * Requests up to a count of activities, each with id, name, cover URL, play count and an int type.
 * build serializes data with Gson for buildCivilApi under "civil.recommend.GetLiveActivities". The
 * Response from createResponse decodes the reply into a list of ActivitiesElement.
 */
package com.telberen.client.api.civil.recommend;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetLiveActivities extends CivilApiRequest {
    public static class RequestData {
        /**
         * A primitive, so it is always sent. Left unset, the body is {"count":0}.
         */
        public int count;
    }

    public RequestData data;

    public GetLiveActivities() {
        MethodTrace.enter(77438);
        data = new RequestData();
        MethodTrace.exit(77438);
    }

    /**
     * Returns exactly what buildCivilApi returns.
     */
    @Override
    public boolean build() {
        MethodTrace.enter(77439);
        Gson gson = new Gson();
        boolean result = buildCivilApi("civil.recommend.GetLiveActivities", gson.toJson(data));
        MethodTrace.exit(77439);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(77440);
        TelberenResponse response = new Response();
        MethodTrace.exit(77440);
        return response;
    }

    public static class Response extends CivilApiResponse {

        @Override
        public void parseData(JSONObject obj) {
            MethodTrace.enter(77436);
            Gson gson = new Gson();
            try {
                // Turns the JSONObject back into text and decodes it, skipping unknown keys.
                data = gson.fromJson(obj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // On malformed JSON the trace is printed and data stays null for a new Response.
                e.printStackTrace();
            }
            MethodTrace.exit(77436);
        }

        public ResponseData data;
    }

    public static class ResponseData {
        public ResponseData() {
            MethodTrace.enter(77437);
            // Gson runs this constructor, so a reply without activities yields an empty list
            // instead of null.
            activities = new ArrayList<ActivitiesElement>();
            MethodTrace.exit(77437);
        }

        public List<ActivitiesElement> activities;

        /**
         * Numeric fields absent from an entry stay 0 and string fields stay null.
         */
        public static class ActivitiesElement {
            public long activityId;
            public String name;
            public String coverUrl;
            public int playTimes;
            public int type;
        }

    }
}
