/*
 * Looks up the state of an order by its orderId through civil.store.QueryState. build() turns
 * RequestData into JSON for buildCivilApi, and the Response from createResponse() decodes the
 * reply's state string with Gson.
 */
package com.telberen.client.api.civil.store;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class QueryState extends CivilApiRequest {

    public RequestData data;

    public QueryState() {
        MethodTrace.enter(78812);
        this.data = new RequestData();
        MethodTrace.exit(78812);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(78813);
        Gson gson = new Gson();
        boolean b = buildCivilApi("civil.store" + "." + "QueryState", gson.toJson(this.data));
        MethodTrace.exit(78813);
        return b;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(78814);
        Response response = new Response();
        MethodTrace.exit(78814);
        return response;
    }

    public static class ResponseData {
        public String state;
    }

    public static class RequestData {
        /**
         * Sent only when set: with orderId "o1" the payload is {"orderId":"o1"}, and unset it is
         * {}.
         */
        public String orderId;
    }

    public static class Response extends CivilApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(78666);
            Gson gson = new Gson();
            try {
                // state stays null if the reply has no state key. A JsonParseException is printed
                // and leaves data null, so both cases need a null check.
                this.data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(78666);
        }
    }

}
