/*
 * Renames a collection in the nested civil form. deviceId goes at the top, and channelId, oldName
 * and newName go inside transferContent, which the RequestData constructor creates. build() sends
 * the JSON through buildCivilApi, and the reply carries only _nouse.
 */
package com.telberen.client.api.things.collection;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class TransferRenameCollection extends CivilApiRequest {
    public static class RequestData {
        public static class TransferContent {
            public int channelId;
            public String oldName;
            /**
             * Null names are left out by Gson, while channelId, being an int, is always sent.
             */
            public String newName;
        }
        public String deviceId;
        public TransferContent transferContent;

        public RequestData() {
            MethodTrace.begin(88421);
            transferContent = new TransferContent();
            MethodTrace.end(88421);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    public RequestData data;

    public TransferRenameCollection() {
        MethodTrace.begin(88423);
        data = new RequestData();
        MethodTrace.end(88423);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(88424);
        Gson gson = new Gson();
        // With deviceId "d1", channelId 1, oldName "a" and newName "b", the JSON is
        // {"deviceId":"d1","transferContent":{"channelId":1,"oldName":"a","newName":"b"}}.
        boolean result = buildCivilApi("things.collection.TransferRenameCollection", gson.toJson(data));
        MethodTrace.end(88424);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88425);
        Response response = new Response();
        MethodTrace.end(88425);
        return response;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jobj) {
            MethodTrace.begin(88422);
            Gson gson = new Gson();
            try {
                // A parse error is printed and not rethrown, leaving data null.
                data = gson.fromJson(jobj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(88422);
        }
    }
}
