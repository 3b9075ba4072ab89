/*
 * Sends the TransferTurnCollection call for one named collection on a channel. deviceId is at the
 * top level, and channelId and name sit inside transferContent, which the constructor creates.
 * build() sends the JSON through buildCivilApi, and the reply holds only _nouse.
 */
package com.telberen.client.api.things.collection;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class TransferTurnCollection extends CivilApiRequest {
    public static class RequestData {
        public static class TransferContent {
            public int channelId;
            /**
             * Left out of the JSON when null, while channelId is always sent.
             */
            public String name;
        }
        public String deviceId;
        public TransferContent transferContent;

        public RequestData() {
            MethodTrace.begin(88431);
            transferContent = new TransferContent();
            MethodTrace.end(88431);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    public RequestData data;

    public TransferTurnCollection() {
        MethodTrace.begin(88433);
        data = new RequestData();
        MethodTrace.end(88433);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(88434);
        Gson gson = new Gson();
        // With deviceId "d1", channelId 0 and name "c1", the JSON is
        // {"deviceId":"d1","transferContent":{"channelId":0,"name":"c1"}}.
        boolean result = buildCivilApi("things.collection.TransferTurnCollection", gson.toJson(data));
        MethodTrace.end(88434);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88435);
        Response response = new Response();
        MethodTrace.end(88435);
        return response;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jobj) {
            MethodTrace.begin(88432);
            Gson gson = new Gson();
            try {
                // A JsonParseException is printed and swallowed, so data may be null.
                data = gson.fromJson(jobj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(88432);
        }
    }
}
