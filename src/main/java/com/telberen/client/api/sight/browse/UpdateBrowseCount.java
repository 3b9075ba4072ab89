/*
 * Sends one resource id to sight.browse.UpdateBrowseCount and reads back a single browseCount. The
 * constructor creates data, build() serializes it with Gson and passes it to buildSaasApi, and the
 * Response from createResponse() fills data from the reply body.
 */
package com.telberen.client.api.sight.browse;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class UpdateBrowseCount extends SaasApiRequest{

    public UpdateBrowseCount(){
        MethodTrace.enter(87457);
        data = new RequestData();
        MethodTrace.exit(87457);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(87458);
        Gson gson = new Gson();
        String dataString = gson.toJson(data);
        boolean ret = super.buildSaasApi("sight.browse.UpdateBrowseCount", dataString, "217731");
        MethodTrace.exit(87458);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(87460);
        Response response = new Response();
        MethodTrace.exit(87460);
        return response;
    }

    public RequestData data;
    public static class RequestData{

        /**
         * This is a primitive long, so an unset id is still sent, as "resourceId":0.
         */
        public long resourceId;
    }

    public static class Response extends SaasApiResponse{

        @Override
        public void parseData(JSONObject body) {
            MethodTrace.enter(87453);
            Gson gson = new Gson();
            try {
                // If the reply cannot be mapped, the exception is only printed and data is left
                // null.
                data = gson.fromJson(body.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(87453);
        }
        public ResponseData data;
    }

    public static class ResponseData{

        /**
         * This stays 0 when the reply has no browseCount key, which looks the same as a real count
         * of zero.
         */
        public long browseCount;
    }
}
