/*
 * Pairs the civil.user.ModifyPassword request with its reply. Callers fill data.newPassword, then
 * build() turns data into JSON and hands it, with the method name, to buildCivilApi. The Response
 * from createResponse() maps the reply onto ResponseData. Serialization happens inside build(), so
 * a field changed after that call is not sent.
 */
package com.telberen.client.api.civil.user;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class ModifyPassword extends CivilApiRequest {
    public RequestData data;

    public ModifyPassword() {
        MethodTrace.enter(80020);
        this.data = new RequestData();
        MethodTrace.exit(80020);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(80021);
        // Gson leaves out null fields, so calling this with newPassword unset produces "{}" and
        // not a null value.
        boolean build = buildCivilApi("civil.user.ModifyPassword", new Gson().toJson(this.data));
        MethodTrace.exit(80021);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(80022);
        Response response = new Response();
        MethodTrace.exit(80022);
        return response;
    }

    public static class RequestData {
        public String newPassword;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(80018);
            Gson g = new Gson();
            try {
                // On a JsonParseException only the stack trace is printed, and this.data keeps its
                // prior value, which is null on a fresh Response.
                this.data = g.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(80018);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }
}
