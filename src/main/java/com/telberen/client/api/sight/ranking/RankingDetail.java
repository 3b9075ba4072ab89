/*
 * Asks sight.ranking.RankingDetail for the rankings of one type and maps the reply into a list of
 * RankingsElement entries. build() serializes data with Gson and passes it to buildSaasApi, and
 * parseData on the Response from createResponse() reads the body back. A JsonParseException is
 * printed and swallowed, leaving data null on a fresh Response.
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

public class RankingDetail extends SaasApiRequest{

    public RankingDetail(){
        MethodTrace.enter(87550);
        data = new RequestData();
        MethodTrace.exit(87550);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(87551);
        Gson gson = new Gson();
        String dataString = gson.toJson(data);
        boolean ret = super.buildSaasApi("sight.ranking.RankingDetail", dataString, "217731");
        MethodTrace.exit(87551);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(87552);
        Response response = new Response();
        MethodTrace.exit(87552);
        return response;
    }

    public RequestData data;
    public static class RequestData{
        /**
         * This is null until set, and Gson drops null fields, so an unset type serializes data as
         * an empty JSON object.
         */
        public String type;
    }

    public static class Response extends SaasApiResponse{

        @Override
        public void parseData(JSONObject body) {
            MethodTrace.enter(87548);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(body.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(87548);
        }
        public ResponseData data;
    }

    public static class ResponseData{

        public ResponseData(){
            MethodTrace.enter(87549);
            // Gson runs this constructor first, so a reply without rankings gives an empty list.
            rankings = new ArrayList<RankingsElement>();
            MethodTrace.exit(87549);
        }

        public List<RankingsElement> rankings;

        public static class RankingsElement{
            public long resourceId;

            /**
             * count is a long and status a String, both taken as the reply gives them; an element
             * whose reply lacks count reads 0.
             */
            public long count;
            public String status;

            public String nickName;

            public String avatarUrl;

            public String imgUrl;

            public String title;
        }
    }
}
