/*
 * Builds the civil.auth.CreateAccount call: the caller fills data with account and password,
 * build() turns data into JSON with Gson and passes it with the method name to buildCivilApi, and
 * createResponse() gives a Response whose parseData maps the reply JSON onto ResponseData.
 */
package com.telberen.client.api.civil.auth;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class CreateAccount extends CivilApiRequest {
    public RequestData data;
    public CreateAccount(){
        MethodTrace.enter(72129);
        data = new RequestData();
        MethodTrace.exit(72129);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(72130);
        // Gson leaves null fields out, so an unset account or password is absent from the JSON
        // rather than sent as null.
        boolean buildCivilApi = buildCivilApi("civil.auth.CreateAccount", new Gson().toJson(data));
        MethodTrace.exit(72130);
        return buildCivilApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(72131);
        Response response =new Response();
        MethodTrace.exit(72131);
        return response;
    }

    public static class RequestData {
        public String account;
        public String password;
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(72127);
            Gson gson = new Gson();
            try {
                // On a JsonParseException the stack trace is printed and this.data keeps its prior
                // value, which is null on a fresh Response.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.exit(72127);
        }

    }
}
