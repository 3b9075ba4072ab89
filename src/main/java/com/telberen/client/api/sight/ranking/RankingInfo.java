/*
 * Requests ranking lists from sight.ranking.RankingInfo for a dateType, resourceType and size, and
 * maps the reply into separate prize, browse and comment ranking lists. build() serializes data
 * with Gson for buildSaasApi, and parseData on the Response from createResponse() fills data. The
 * three element classes have the same ten fields but are distinct types, so code handling all
 * three needs a separate path or a copy for each.
 */
package com.telberen.client.api.sight.ranking;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RankingInfo extends SaasApiRequest{

    public RankingInfo(){
        MethodTrace.enter(87562);
        data = new RequestData();
        MethodTrace.exit(87562);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(87563);
        Gson gson = new Gson();
        String dataString = gson.toJson(data);
        boolean ret = super.buildSaasApi("sight.ranking.RankingInfo", dataString, "217731");
        MethodTrace.exit(87563);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(87564);
        Response response = new Response();
        MethodTrace.exit(87564);
        return response;
    }

    public RequestData data;
    public static class RequestData{

        public String dateType;

        public String resourceType;

        /**
         * size is an int and is sent as 0 when unset, while the String fields are left out of the
         * JSON while null. For example, with dateType set and the rest unset, the JSON has only
         * the keys dateType and size.
         */
        public int size;
    }

    public static class Response extends SaasApiResponse{

        @Override
        public void parseData(JSONObject body) {
            MethodTrace.enter(87560);
            Gson gson = new Gson();
            try {
                // On a JsonParseException the trace is printed and data keeps its earlier value,
                // which is null for a new Response.
                data = gson.fromJson(body.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(87560);
        }
        public ResponseData data;
    }

    public static class ResponseData{

        public ResponseData(){
            // Gson calls this constructor before reading, so any of the three lists missing from
            // the reply comes out empty, not null.
            MethodTrace.enter(87561);
            prizeRankings = new ArrayList<PrizeRankingsElement>();
            browseRankings = new ArrayList<BrowseRankingsElement>();
            commentRankings = new ArrayList<CommentRankingsElement>();
            MethodTrace.exit(87561);
        }

        public List<PrizeRankingsElement> prizeRankings;

        public List<BrowseRankingsElement> browseRankings;

        public List<CommentRankingsElement> commentRankings;

        public static class PrizeRankingsElement{

            public String dateType;

            public long resourceId;

            public String resourceType;

            public String nickName;

            public String avatarUrl;

            public String imgUrl;

            public String title;

            public String status;

            public String businessType;

            /**
             * count is a long that defaults to 0 when the reply omits it.
             */
            public long count;
        }

        public static class BrowseRankingsElement{

            public String dateType;

            public long resourceId;

            public String resourceType;

            public String nickName;

            public String avatarUrl;

            public String imgUrl;

            public String title;

            public String status;

            public String businessType;

            public long count;
        }

        public static class CommentRankingsElement{

            public String dateType;

            public long resourceId;

            public String resourceType;

            public String nickName;

            public String avatarUrl;

            public String imgUrl;

            public String title;

            public String status;

            public String businessType;

            public long count;
        }
    }
}
