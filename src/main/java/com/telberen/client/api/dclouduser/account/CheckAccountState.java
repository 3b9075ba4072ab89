/*
 * Sends a list of accounts and reads back one account and state pair per result entry. The caller
 * adds to data.accounts, build serializes the request for buildSaasApi, and parseData on the
 * Response maps the reply onto ResponseData. RequestData and ResponseData both start their lists
 * empty in their constructors.
 */
package com.telberen.client.api.dclouduser.account;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CheckAccountState extends SaasApiRequest {
    public RequestData data;

    public CheckAccountState() {
        MethodTrace.enter(82101);
        data = new RequestData();
        MethodTrace.exit(82101);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(82102);
        // With "a" and "b" added, the body is {"accounts":["a","b"]}. With none added it is
        // {"accounts":[]}, because the constructor creates the list.
        boolean built = buildSaasApi("dclouduser.account.CheckAccountState", new Gson().toJson(this.data), "220452");
        MethodTrace.exit(82102);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(82103);
        Response response = new Response();
        MethodTrace.exit(82103);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(82099);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // data stays null on failure, so the empty result list is not available then.
                e.printStackTrace();
            }
            MethodTrace.exit(82099);
        }
    }

    public static class ResponseData {
        public List<ResultElement> result;

        public ResponseData() {
            MethodTrace.enter(82100);
            // Gson calls this constructor, so a reply without result yields an empty list.
            result = new ArrayList();
            MethodTrace.exit(82100);
        }

        public static class ResultElement {
            public String account;
            public String state;
        }
    }

    public static class RequestData {
        public List<String> accounts;

        public RequestData() {
            MethodTrace.enter(82098);
            accounts = new ArrayList();
            MethodTrace.exit(82098);
        }
    }
}
