/*
 * Sends a type, an account and a validCode to user.account.UnbindEmailOrPhone and maps the reply
 * onto a ResponseData holding only the int _nouse. build serializes data on each call, and
 * createResponse hands back a new, empty Response.
 */
package com.telberen.client.api.user.account;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class UnbindEmailOrPhone extends SaasApiRequest {

    public RequestData data;

    public UnbindEmailOrPhone() {
        MethodTrace.begin(91593);
        data = new RequestData();
        MethodTrace.finish(91593);
    }

    public static class RequestData {
        public String type;
        public String account;
        public String validCode;
    }

    @Override
    public boolean build() {
        MethodTrace.begin(91594);
        // A fresh Gson per call keeps no settings or state between requests; null fields are left
        // out of req.
        String req = new Gson().toJson(data);
        boolean result = buildSaasApi("user.account.UnbindEmailOrPhone", req, "217731");
        MethodTrace.finish(91594);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(91595);
        Response response = new Response();
        MethodTrace.finish(91595);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsResponse) {
            MethodTrace.begin(91592);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsResponse.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // After the printed trace, control falls through to the finish call, so the begin
                // and finish pair still both run.
                e.printStackTrace();
            }
            MethodTrace.finish(91592);
        }

    }

    public static class ResponseData {
        public int _nouse;
    }
}
