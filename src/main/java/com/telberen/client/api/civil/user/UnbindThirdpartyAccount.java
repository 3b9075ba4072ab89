/*
 * Sends the civil.user.UnbindThirdpartyAccount call with a list of numeric account ids. Callers
 * add Long values to data.thirdpartyAccountIds, and build() serializes the list to JSON for
 * buildCivilApi. createResponse() gives a Response that reads the reply into ResponseData.
 */
package com.telberen.client.api.civil.user;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UnbindThirdpartyAccount extends CivilApiRequest {
    public RequestData data;

    public UnbindThirdpartyAccount() {
        MethodTrace.enter(80085);
        this.data = new RequestData();
        MethodTrace.exit(80085);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(80087);
        // Ids go out as a JSON number array in list order. For example, adding 12 and 34 produces
        // {"thirdpartyAccountIds":[12,34]}.
        boolean build = buildCivilApi("civil.user.UnbindThirdpartyAccount", new Gson().toJson(this.data));
        MethodTrace.exit(80087);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(80088);
        Response response = new Response();
        MethodTrace.exit(80088);
        return response;
    }

    public static class RequestData {
        public List<Long> thirdpartyAccountIds;

        public RequestData() {
            MethodTrace.enter(80082);
            // The list starts empty rather than null, so add() works at once and an untouched
            // request sends {"thirdpartyAccountIds":[]}.
            this.thirdpartyAccountIds = new ArrayList<>();
            MethodTrace.exit(80082);
        }
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(80084);
            Gson g = new Gson();
            try {
                // Parse errors are printed and swallowed, so callers see only a null data field.
                this.data = g.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(80084);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }
}
