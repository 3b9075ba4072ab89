/*
 * Sends the six registration strings to user.account.Register and maps the reply onto a
 * ResponseData holding only the int _nouse. Data flows one way per object: the caller fills
 * RequestData, build turns it into JSON, and parseData fills the Response's data.
 */
package com.telberen.client.api.user.account;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class Register extends SaasApiRequest {

    public RequestData data;

    public Register() {
        MethodTrace.begin(91573);
        data = new RequestData();
        MethodTrace.finish(91573);
    }

    /**
     * All six fields are strings, and Gson's default settings drop any left null, so the server
     * sees only the keys that were set.
     */
    public static class RequestData {
        public String type;
        public String country;
        public String areaCode;
        public String account;
        public String validCode;
        public String password;
    }

    @Override
    public boolean build() {
        MethodTrace.begin(91574);
        String req = new Gson().toJson(data);
        boolean result = buildSaasApi("user.account.Register", req, "217731");
        MethodTrace.finish(91574);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(91575);
        Response response = new Response();
        MethodTrace.finish(91575);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsResponse) {
            MethodTrace.begin(91572);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsResponse.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.finish(91572);
        }

    }

    /**
     * No other reply fields are kept; _nouse is 0 when the reply lacks it.
     */
    public static class ResponseData {
        public int _nouse;
    }
}
