/*
 * Sends a resourceType, action and resourceId to sight.collection.UpdateCollection and maps the
 * reply into a ResponseData whose only field is _nouse. build() serializes data with Gson for
 * buildSaasApi, and parseData fills data from the body.
 */
package com.telberen.client.api.sight.collection;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class UpdateCollection extends SaasApiRequest{

    public UpdateCollection(){
        MethodTrace.enter(87481);
        data = new RequestData();
        MethodTrace.exit(87481);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(87482);
        Gson gson = new Gson();
        String dataString = gson.toJson(data);
        boolean ret = super.buildSaasApi("sight.collection.UpdateCollection", dataString, "217731");
        MethodTrace.exit(87482);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(87483);
        Response response = new Response();
        MethodTrace.exit(87483);
        return response;
    }

    public RequestData data;
    public static class RequestData{

        /**
         * The String fields are null until set. Gson leaves null fields out, so an unset
         * resourceType or action is absent from the JSON rather than sent as null.
         */
        public String resourceType;

        public String action;

        public long resourceId;
    }

    public static class Response extends SaasApiResponse{

        @Override
        public void parseData(JSONObject body) {
            MethodTrace.enter(87478);
            Gson gson = new Gson();
            try {
                // A JsonParseException is printed and swallowed, leaving data null on a fresh
                // Response.
                data = gson.fromJson(body.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(87478);
        }
        public ResponseData data;
    }

    public static class ResponseData{

        public int _nouse;
    }
}
