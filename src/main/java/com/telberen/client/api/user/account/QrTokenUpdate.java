/*
 * Calls user.account.QrTokenUpdate with a body that carries only the int _nouse and reads back a
 * time and qrToken pair shaped like the one QrTokenCreate returns. Each call of build serializes
 * data afresh with a new Gson.
 */
package com.telberen.client.api.user.account;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class QrTokenUpdate extends SaasApiRequest {

    public RequestData data;

    public QrTokenUpdate() {
        MethodTrace.begin(91569);
        data = new RequestData();
        MethodTrace.finish(91569);
    }

    public static class RequestData {
        /**
         * With nothing set, this serializes as {"_nouse":0}, so the body is that object rather
         * than {}.
         */
        public int _nouse;
    }

    @Override
    public boolean build() {
        MethodTrace.begin(91570);
        String req = new Gson().toJson(data);
        boolean result = buildSaasApi("user.account.QrTokenUpdate", req, "217731");
        MethodTrace.finish(91570);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(91571);
        Response response = new Response();
        MethodTrace.finish(91571);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsResponse) {
            MethodTrace.begin(91568);
            Gson gson = new Gson();
            try {
                // On a JsonParseException the stack trace is printed, parseData returns normally
                // and data keeps whatever it held, which is null for a new Response.
                data = gson.fromJson(jsResponse.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.finish(91568);
        }

    }

    public static class ResponseData {
        public long time;
        public String qrToken;
    }
}
