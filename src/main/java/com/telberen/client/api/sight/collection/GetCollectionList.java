/*
 * Requests one page of collection entries from sight.collection.GetCollectionList using pageSize
 * and start, and maps the reply into a total plus a list of entries. build() serializes data with
 * Gson for buildSaasApi. parseData on the Response built by createResponse() reads the body back
 * with Gson, printing and swallowing any JsonParseException.
 */
package com.telberen.client.api.sight.collection;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetCollectionList extends SaasApiRequest{

    public GetCollectionList(){
        MethodTrace.enter(87467);
        data = new RequestData();
        MethodTrace.exit(87467);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(87468);
        Gson gson = new Gson();
        String dataString = gson.toJson(data);
        boolean ret = super.buildSaasApi("sight.collection.GetCollectionList", dataString, "217731");
        MethodTrace.exit(87468);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(87469);
        Response response = new Response();
        MethodTrace.exit(87469);
        return response;
    }

    public RequestData data;
    public static class RequestData{

        /**
         * Both paging fields are primitives, so a request built without setting them sends
         * pageSize 0 and start 0.
         */
        public int pageSize;

        public long start;
    }

    public static class Response extends SaasApiResponse{

        @Override
        public void parseData(JSONObject body) {
            MethodTrace.enter(87462);
            Gson gson = new Gson();
            try {
                // On failure, data keeps its prior value, which is null for a new Response.
                data = gson.fromJson(body.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(87462);
        }
        public ResponseData data;
    }

    public static class ResponseData{

        public ResponseData(){
            MethodTrace.enter(87466);
            // Gson invokes this constructor first, so a reply without collections leaves an empty
            // list.
            collections = new ArrayList<CollectionsElement>();
            MethodTrace.exit(87466);
        }

        /**
         * total is read as its own field, separate from the entries, so it need not equal
         * collections.size() for the page returned.
         */
        public long total;

        public List<CollectionsElement> collections;

        public static class CollectionsElement{
            public long resourceId;

            public long id;

            public String imgUrl;
        }
    }
}
