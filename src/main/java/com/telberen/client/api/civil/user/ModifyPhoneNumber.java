/*
 * Wraps the civil.user.ModifyPhoneNumber call, whose RequestData carries phoneNumber, validCode
 * and validCodeOld. Set all three before build(), because it serializes data once into the JSON
 * handed to buildCivilApi. createResponse() then gives the Response that parses the reply.
 */
package com.telberen.client.api.civil.user;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class ModifyPhoneNumber extends CivilApiRequest {
    public RequestData data;

    public ModifyPhoneNumber() {
        MethodTrace.enter(80036);
        this.data = new RequestData();
        MethodTrace.exit(80036);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(80037);
        // Returns buildCivilApi's boolean unchanged. No checks happen here, so empty codes are
        // sent as "" and null ones are left out of the JSON.
        boolean build = buildCivilApi("civil.user.ModifyPhoneNumber", new Gson().toJson(this.data));
        MethodTrace.exit(80037);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(80038);
        Response response = new Response();
        MethodTrace.exit(80038);
        return response;
    }

    public static class RequestData {
        public String phoneNumber;
        public String validCode;
        public String validCodeOld;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(80034);
            Gson g = new Gson();
            try {
                // The reply arrives as an org.json JSONObject and Gson re-reads its string form. A
                // type mismatch raises JsonParseException or a subclass of it, which is only
                // printed.
                this.data = g.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(80034);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }
}
