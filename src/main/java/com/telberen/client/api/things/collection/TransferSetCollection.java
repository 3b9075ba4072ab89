/*
 * Saves a collection in the nested civil form. The channel, name, stay time and cruise settings go
 * inside transferContent, and deviceId stays outside it. build() sends the JSON through
 * buildCivilApi. Unlike SetCollection, the request has no picture and the reply holds only _nouse.
 */
package com.telberen.client.api.things.collection;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class TransferSetCollection extends CivilApiRequest {
    public static class RequestData {
        public static class TransferContent {
            public int channelId;
            public String name;
            /**
             * An int, so it is sent as 0 when left unset.
             */
            public int stayTime;
            /**
             * Always written, as false unless set, under the key "bCruise".
             */
            public boolean bCruise;
            public String cruiseName;
        }
        public String deviceId;
        public TransferContent transferContent;

        public RequestData() {
            MethodTrace.begin(88426);
            transferContent = new TransferContent();
            MethodTrace.end(88426);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    public RequestData data;

    public TransferSetCollection() {
        MethodTrace.begin(88428);
        data = new RequestData();
        MethodTrace.end(88428);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(88429);
        Gson gson = new Gson();
        // With deviceId "d1", channelId 3 and name "c1", the JSON is
        // {"deviceId":"d1","transferContent":{"channelId":3,"name":"c1","stayTime":0,"bCruise":false}};
        // cruiseName is left out while it is null.
        boolean result = buildCivilApi("things.collection.TransferSetCollection", gson.toJson(data));
        MethodTrace.end(88429);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88430);
        Response response = new Response();
        MethodTrace.end(88430);
        return response;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jobj) {
            MethodTrace.begin(88427);
            Gson gson = new Gson();
            try {
                // Failures are printed and swallowed; data is null afterwards.
                data = gson.fromJson(jobj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(88427);
        }
    }
}
