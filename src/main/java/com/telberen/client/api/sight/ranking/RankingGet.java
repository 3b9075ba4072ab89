/*
 * Fetches grouped rankings from sight.ranking.RankingGet, with a request holding only _nouse. The
 * reply maps into three levels: rankings, each with a type and an item list, and each item with a
 * businessType and a resourceInfo list of id, image and title. build() sends data through Gson and
 * buildSaasApi, and parseData on the Response from createResponse() fills data.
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

public class RankingGet extends SaasApiRequest{

    public RankingGet(){
        MethodTrace.enter(87557);
        data = new RequestData();
        MethodTrace.exit(87557);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(87558);
        Gson gson = new Gson();
        String dataString = gson.toJson(data);
        boolean ret = super.buildSaasApi("sight.ranking.RankingGet", dataString, "217731");
        MethodTrace.exit(87558);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(87559);
        Response response = new Response();
        MethodTrace.exit(87559);
        return response;
    }

    public RequestData data;
    public static class RequestData{

        public int _nouse;
    }

    public static class Response extends SaasApiResponse{

        @Override
        public void parseData(JSONObject body) {
            MethodTrace.enter(87553);
            Gson gson = new Gson();
            try {
                // A JsonParseException is only printed, so data can be null after parseData.
                data = gson.fromJson(body.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(87553);
        }
        public ResponseData data;
    }

    public static class ResponseData{

        public ResponseData(){
            MethodTrace.enter(87556);
            // Gson calls the no-arg constructor at each level, so an absent rankings, item or
            // resourceInfo key gives an empty list rather than null.
            rankings = new ArrayList<RankingsElement>();
            MethodTrace.exit(87556);
        }

        public List<RankingsElement> rankings;

        public static class RankingsElement{

            public RankingsElement(){
                MethodTrace.enter(87555);
                // This runs for every RankingsElement Gson builds, so a ranking with no item key
                // still has an empty list.
                item = new ArrayList<ItemElement>();
                MethodTrace.exit(87555);
            }

            public List<ItemElement> item;

            public String type;

            public static class ItemElement{

                public ItemElement(){
                    MethodTrace.enter(87554);
                    // The same holds for each ItemElement: an item whose reply lacks resourceInfo
                    // still iterates as empty.
                    resourceInfo = new ArrayList<ResourceInfoElement>();
                    MethodTrace.exit(87554);
                }

                public List<ResourceInfoElement> resourceInfo;

                public String businessType;

                public static class ResourceInfoElement{

                    public long resourceId;

                    public String imgUrl;

                    public String title;
                }
            }
        }
    }
}
