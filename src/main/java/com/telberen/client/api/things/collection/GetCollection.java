/*
 * Asks for the collections of a device channel. build() serializes data with Gson and hands it to
 * buildSaasApi under "things.collection.GetCollection". The Response made by createResponse() maps
 * the reply into a list of entries, each with a name, a picture URL and a stay time.
 */
package com.telberen.client.api.things.collection;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetCollection extends SaasApiRequest {
    public static class RequestData {
        public String deviceId;
        public String channelId;
    }

    public static class ResponseData {
        public static class CollectionsElement {
            public String name;
            public String picUrl;
            /**
             * An int, so an entry whose JSON has no "stayTime" reads as 0.
             */
            public int stayTime;
        }
        /**
         * Gson builds ResponseData through this no-argument constructor. A reply without a
         * "collections" key therefore leaves an empty list rather than null, and keys the class
         * does not declare are ignored.
         */
        public List<CollectionsElement> collections;

        public ResponseData() {
            MethodTrace.begin(88397);
            collections = new ArrayList<>();
            MethodTrace.end(88397);
        }
    }

    public RequestData data;

    public GetCollection() {
        MethodTrace.begin(88398);
        data = new RequestData();
        MethodTrace.end(88398);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(88399);
        Gson gson = new Gson();
        // Only non-null ids are written, so a request with just deviceId "d1" becomes
        // {"deviceId":"d1"}.
        boolean result = buildSaasApi("things.collection.GetCollection", gson.toJson(data), "217731");
        MethodTrace.end(88399);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88400);
        Response response = new Response();
        MethodTrace.end(88400);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jobj) {
            MethodTrace.begin(88396);
            Gson gson = new Gson();
            try {
                // A parse error is printed, not thrown; data is then null, so check it before
                // reading collections.
                data = gson.fromJson(jobj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(88396);
        }
    }
}
