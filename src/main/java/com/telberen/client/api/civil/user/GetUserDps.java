/*
 * Fetches the dps string through civil.user.GetUserDps. build() serializes the public data object
 * with Gson and hands it with the method name to buildCivilApi. createResponse() gives a new
 * Response whose parseData reads the reply into a ResponseData holding that single string.
 */
package com.telberen.client.api.civil.user;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class GetUserDps extends CivilApiRequest {
    public RequestData data;

    public GetUserDps() {
        MethodTrace.enter(79995);
        this.data = new RequestData();
        MethodTrace.exit(79995);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(79996);
        // Because Gson always writes the int _nouse, the default body is {"_nouse":0}.
        boolean buildCivilApi = buildCivilApi("civil.user.GetUserDps", new Gson().toJson(this.data));
        MethodTrace.exit(79996);
        return buildCivilApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(79997);
        Response response = new Response();
        MethodTrace.exit(79997);
        return response;
    }

    public static class ResponseData {
        public String dps;
    }

    public static class RequestData {
        public int _nouse;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObj) {
            MethodTrace.enter(79993);
            Gson g = new Gson();
            try {
                // A reply without a dps key leaves the field null. On JsonParseException the trace
                // is printed and data stays null for a new Response.
                this.data = g.fromJson(jsonObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(79993);
        }
    }
}
