/*
 * Sends the TurnCollection call for one named collection on a device channel. The request's flat
 * deviceId, channelId and name go as JSON through buildSaasApi, and the reply holds only _nouse.
 */
package com.telberen.client.api.things.collection;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class TurnCollection extends SaasApiRequest {
    public static class RequestData {
        public String deviceId;
        /**
         * A String here, while the Transfer requests use an int; it is omitted from the JSON when
         * null.
         */
        public String channelId;
        public String name;
    }

    public static class ResponseData {
        public int _nouse;
    }

    public RequestData data;

    public TurnCollection() {
        MethodTrace.begin(88437);
        data = new RequestData();
        MethodTrace.end(88437);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(88438);
        Gson gson = new Gson();
        // With deviceId "d1", channelId "2" and name "c1", the JSON is
        // {"deviceId":"d1","channelId":"2","name":"c1"}.
        boolean result = buildSaasApi("things.collection.TurnCollection", gson.toJson(data), "217731");
        MethodTrace.end(88438);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88439);
        Response response = new Response();
        MethodTrace.end(88439);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jobj) {
            MethodTrace.begin(88436);
            Gson gson = new Gson();
            try {
                // Errors are printed, not thrown; data stays null then.
                data = gson.fromJson(jobj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(88436);
        }
    }
}
