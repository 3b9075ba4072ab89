/*
 * Renames a collection on a device channel by sending oldName and newName as JSON through
 * buildSaasApi. The reply is mapped into a ResponseData that holds only the _nouse field.
 */
package com.telberen.client.api.things.collection;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class RenameCollection extends SaasApiRequest {
    public static class RequestData {
        public String deviceId;
        public String channelId;
        /**
         * Each name is sent as given; a null name is dropped from the JSON instead of being sent
         * as null.
         */
        public String oldName;
        public String newName;
    }

    public static class ResponseData {
        public int _nouse;
    }

    public RequestData data;

    public RenameCollection() {
        MethodTrace.begin(88402);
        data = new RequestData();
        MethodTrace.end(88402);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(88403);
        Gson gson = new Gson();
        // Edits to data after this call are not sent unless build() runs again. With oldName "a"
        // and newName "b" and nothing else set, the JSON is {"oldName":"a","newName":"b"}.
        boolean result = buildSaasApi("things.collection.RenameCollection", gson.toJson(data), "217731");
        MethodTrace.end(88403);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88404);
        Response response = new Response();
        MethodTrace.end(88404);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jobj) {
            MethodTrace.begin(88401);
            Gson gson = new Gson();
            try {
                // A JsonParseException is printed and swallowed, which leaves data null.
                data = gson.fromJson(jobj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(88401);
        }
    }
}
