/*
 * Saves a collection for a device channel. The request carries its name, a picture, a stay time
 * and cruise settings, and build() sends them as JSON through buildSaasApi. The reply gives back a
 * picUrl.
 */
package com.telberen.client.api.things.collection;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class SetCollection extends SaasApiRequest {
    public static class RequestData {
        public String deviceId;
        public String channelId;
        public String name;
        public String pic;
        /**
         * Gson always writes primitive fields, so an unset stayTime goes out as 0 and an unset
         * bCruise as false.
         */
        public int stayTime;
        /**
         * Sent under the key "bCruise", since Gson uses each field name exactly as written.
         */
        public boolean bCruise;
        public String cruiseName;
    }

    public static class ResponseData {
        /**
         * Read from the reply's "picUrl" key; it stays null when the key is absent.
         */
        public String picUrl;
    }

    public RequestData data;

    public SetCollection() {
        MethodTrace.begin(88406);
        data = new RequestData();
        MethodTrace.end(88406);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(88407);
        Gson gson = new Gson();
        // Fields are written in declaration order and nulls are skipped. For example, name "c1"
        // and stayTime 5 with the rest unset gives {"name":"c1","stayTime":5,"bCruise":false}.
        boolean result = buildSaasApi("things.collection.SetCollection", gson.toJson(data), "217731");
        MethodTrace.end(88407);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88408);
        Response response = new Response();
        MethodTrace.end(88408);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jobj) {
            MethodTrace.begin(88405);
            Gson gson = new Gson();
            try {
                // A parse failure is printed and swallowed, so picUrl can only be read after a
                // null check on data.
                data = gson.fromJson(jobj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(88405);
        }
    }
}
