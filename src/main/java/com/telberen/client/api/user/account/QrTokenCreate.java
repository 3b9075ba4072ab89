/*
 * Sends a long time value to user.account.QrTokenCreate and reads back a time and a qrToken
 * string. The body is built from data at the moment build is called, and parseData maps the reply
 * onto ResponseData with Gson.
 */
package com.telberen.client.api.user.account;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class QrTokenCreate extends SaasApiRequest {

    public RequestData data;

    public QrTokenCreate() {
        MethodTrace.begin(91565);
        data = new RequestData();
        MethodTrace.finish(91565);
    }

    public static class RequestData {
        /**
         * A primitive long, so Gson always writes it; left unset it is sent as 0.
         */
        public long time;
    }

    @Override
    public boolean build() {
        MethodTrace.begin(91566);
        String req = new Gson().toJson(data);
        boolean result = buildSaasApi("user.account.QrTokenCreate", req, "217731");
        MethodTrace.finish(91566);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(91567);
        Response response = new Response();
        MethodTrace.finish(91567);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsResponse) {
            MethodTrace.begin(91564);
            Gson gson = new Gson();
            try {
                // Keys in the reply that match neither time nor qrToken are ignored; a missing
                // qrToken stays null and a missing time stays 0.
                data = gson.fromJson(jsResponse.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.finish(91564);
        }

    }

    public static class ResponseData {
        public long time;
        public String qrToken;
    }
}
