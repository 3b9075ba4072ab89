/*
 * Sends resourceId, commentId and action to sight.prize.UpdatePrizeCount and reads back
 * prizeCount. The constructor creates data, build() serializes it with Gson for buildSaasApi, and
 * parseData on the Response from createResponse() maps the reply.
 */
package com.telberen.client.api.sight.prize;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class UpdatePrizeCount extends SaasApiRequest{

    public UpdatePrizeCount(){
        MethodTrace.enter(87498);
        data = new RequestData();
        MethodTrace.exit(87498);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(87499);
        Gson gson = new Gson();
        String dataString = gson.toJson(data);
        boolean ret = super.buildSaasApi("sight.prize.UpdatePrizeCount", dataString, "217731");
        MethodTrace.exit(87499);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(87500);
        Response response = new Response();
        MethodTrace.exit(87500);
        return response;
    }

    public RequestData data;
    public static class RequestData{

        public long resourceId;

        /**
         * Both ids are primitive longs, so an unset one is sent as 0. For example, resourceId 5
         * with commentId and action unset serializes to the keys resourceId 5 and commentId 0,
         * with action left out because it is null.
         */
        public long commentId;

        public String action;
    }

    public static class Response extends SaasApiResponse{

        @Override
        public void parseData(JSONObject body) {
            MethodTrace.enter(87493);
            Gson gson = new Gson();
            try {
                // A parse failure is only printed, and data stays null on a fresh Response.
                data = gson.fromJson(body.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(87493);
        }
        public ResponseData data;
    }

    public static class ResponseData{

        public long prizeCount;
    }
}
