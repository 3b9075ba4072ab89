/*
 * Sends the civil.activity.QueryJoinList call. The request carries need, activityId and sortType,
 * and the reply is a list of join entries, each with user, like and floor fields. build serializes
 * data with Gson for buildCivilApi under the method name, and createResponse returns the Response
 * that parses the reply.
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

public class QueryJoinList extends CivilApiRequest {

    public QueryJoinList(){
        MethodTrace.enter(71980);
        data = new RequestData();
        MethodTrace.exit(71980);
    }

    public static class Response extends CivilApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(71976);
            Gson gson = new Gson();
            try {
                // Gson binds each joinList array item to a JoinListElement. A malformed item
                // aborts the whole parse, which is printed and leaves this.data unassigned.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(71976);
        }
    }

    public static class ResponseData {

        public static class JoinListElement {
            public long userId;
            public boolean isUserLike;
            public String data;
            public long userLikeTimes;
            public long floor;
            public long joinTime;
            public String userIcon;
            public String nickname;
            public String prizeTag;
        }

        public List<JoinListElement> joinList;

        public ResponseData() {
            MethodTrace.enter(71979);
            // Because Gson calls this constructor, a reply without joinList gives an empty list.
            joinList = new ArrayList<>();
            MethodTrace.exit(71979);
        }
    }

    public static class RequestData {
        public String need;
        public long activityId;
        /**
         * sortType and activityId are always written, as 0 when unset, while need appears only
         * when non-null.
         */
        public int sortType;
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.enter(71981);
        boolean ss = buildCivilApi("civil.activity.QueryJoinList", new Gson().toJson(this.data));
        MethodTrace.exit(71981);
        return ss;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(71982);
        Response response = new Response();
        MethodTrace.exit(71982);
        return response;
    }
}
