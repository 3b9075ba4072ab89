/*
 * Fetches one resource's details from sight.ranking.ResourceGet given resourceId, type and
 * sibling. build() serializes data with Gson and passes it to buildSaasApi, and parseData on the
 * Response from createResponse() maps the reply into a flat ResponseData of text, counts and three
 * flags.
 */
package com.telberen.client.api.sight.ranking;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class ResourceGet extends SaasApiRequest{

    public ResourceGet(){
        MethodTrace.enter(87566);
        data = new RequestData();
        MethodTrace.exit(87566);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(87567);
        Gson gson = new Gson();
        String dataString = gson.toJson(data);
        boolean ret = super.buildSaasApi("sight.ranking.ResourceGet", dataString, "217731");
        MethodTrace.exit(87567);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(87568);
        Response response = new Response();
        MethodTrace.exit(87568);
        return response;
    }

    public RequestData data;
    public static class RequestData{

        /**
         * This primitive long is sent as 0 if unset, while type and sibling are omitted from the
         * JSON while null.
         */
        public long resourceId;

        public String type;

        public String sibling;
    }

    public static class Response extends SaasApiResponse{

        @Override
        public void parseData(JSONObject body) {
            MethodTrace.enter(87565);
            Gson gson = new Gson();
            try {
                // A failed parse is printed and swallowed, leaving data null on a fresh Response.
                data = gson.fromJson(body.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(87565);
        }
        public ResponseData data;
    }

    public static class ResponseData{

        public long resourceId;
        public String title;

        public String nickName;

        public String avatarUrl;
        public String imgUrl;
        public String contentUrl;

        public long browseCount;

        public long prizeCount;

        public long commentCount;

        /**
         * The three status flags are primitive booleans, so a reply missing any of them reads
         * false, the same as an explicit false.
         */
        public boolean prizeStatus;

        public boolean focusStatus;

        public boolean collectionStatus;
    }
}
