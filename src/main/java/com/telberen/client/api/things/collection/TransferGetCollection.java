/*
 * Asks for a channel's collections in the nested civil form. build() sends deviceId plus
 * transferContent.channelId through buildCivilApi. The Response from createResponse() maps the
 * reply into a list of names and stay times, along with a channel id.
 */
package com.telberen.client.api.things.collection;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TransferGetCollection extends CivilApiRequest {
    public static class RequestData {
        public static class TransferContent {
            /**
             * Defaults to 0 and is always sent, so it must be set before build() to ask about any
             * other channel.
             */
            public int channelId;
        }
        public String deviceId;
        public TransferContent transferContent;

        public RequestData() {
            MethodTrace.begin(88415);
            transferContent = new TransferContent();
            MethodTrace.end(88415);
        }
    }

    public static class ResponseData {
        public static class CollectionsElement {
            public String name;
            /**
             * Entries here carry no picUrl, unlike the entries of GetCollection.
             */
            public int stayTime;
        }
        /**
         * Starts empty through the constructor that Gson calls, so a reply without "collections"
         * gives an empty list, not null.
         */
        public List<CollectionsElement> collections;
        /**
         * Read from the top-level "channelId" key of the reply; it is 0 when the key is absent.
         */
        public int channelId;

        public ResponseData() {
            MethodTrace.begin(88417);
            collections = new ArrayList<>();
            MethodTrace.end(88417);
        }
    }

    public RequestData data;

    public TransferGetCollection() {
        MethodTrace.begin(88418);
        data = new RequestData();
        MethodTrace.end(88418);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(88419);
        Gson gson = new Gson();
        // With deviceId "d1" and channelId 2, the JSON is
        // {"deviceId":"d1","transferContent":{"channelId":2}}.
        boolean result = buildCivilApi("things.collection.TransferGetCollection", gson.toJson(data));
        MethodTrace.end(88419);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88420);
        Response response = new Response();
        MethodTrace.end(88420);
        return response;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jobj) {
            MethodTrace.begin(88416);
            Gson gson = new Gson();
            try {
                // After a JsonParseException data is null, so collections must be read only after
                // a null check.
                data = gson.fromJson(jobj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(88416);
        }
    }
}
