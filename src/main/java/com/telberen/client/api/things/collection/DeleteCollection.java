/*
 * Builds the delete call for one or more named collections on a device channel. Callers fill the
 * public data object, then build() turns it into JSON with Gson and passes it to buildSaasApi.
 * createResponse() supplies the Response whose parseData maps the reply.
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

public class DeleteCollection extends SaasApiRequest {
    public static class RequestData {
        public String deviceId;
        public String channelId;
        /**
         * Starts as an empty list, so names can be added without a null check; an empty list is
         * sent as "names":[].
         */
        public List<String> names;

        public RequestData() {
            MethodTrace.begin(88391);
            names = new ArrayList<>();
            MethodTrace.end(88391);
        }
    }

    public static class ResponseData {
        /**
         * Gson fills this only when the reply has a "_nouse" key, so it is usually 0.
         */
        public int _nouse;
    }

    public RequestData data;

    public DeleteCollection() {
        MethodTrace.begin(88393);
        data = new RequestData();
        MethodTrace.end(88393);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(88394);
        Gson gson = new Gson();
        // The JSON string is taken at this moment, so data must be filled before build(). With
        // deviceId "d1", names ["a"] and channelId unset, it is {"deviceId":"d1","names":["a"]},
        // because Gson leaves out null fields.
        boolean result = buildSaasApi("things.collection.DeleteCollection", gson.toJson(data), "217731");
        MethodTrace.end(88394);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88395);
        Response response = new Response();
        MethodTrace.end(88395);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jobj) {
            MethodTrace.begin(88392);
            Gson gson = new Gson();
            try {
                // On a JsonParseException the stack trace is printed and data keeps its old value,
                // which is null for a fresh Response.
                data = gson.fromJson(jobj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(88392);
        }
    }
}
