/*
 * Sends a type and an authCode to user.account.UnbindThirdAccount and keeps only the int _nouse
 * from the reply. The fields mirror the type and authCode that ThirdAccountAuth sends, without its
 * identityToken or nickName.
 */
package com.telberen.client.api.user.account;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class UnbindThirdAccount extends SaasApiRequest {

    public RequestData data;

    public UnbindThirdAccount() {
        MethodTrace.begin(91597);
        data = new RequestData();
        MethodTrace.finish(91597);
    }

    public static class RequestData {
        public String type;
        /**
         * Left null, it is omitted from the body instead of sent as null.
         */
        public String authCode;
    }

    @Override
    public boolean build() {
        MethodTrace.begin(91598);
        String req = new Gson().toJson(data);
        // The result of buildSaasApi is passed straight back, so build reports whatever that call
        // returns, with nothing checked here.
        boolean result = buildSaasApi("user.account.UnbindThirdAccount", req, "217731");
        MethodTrace.finish(91598);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(91599);
        Response response = new Response();
        MethodTrace.finish(91599);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsResponse) {
            MethodTrace.begin(91596);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsResponse.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.finish(91596);
        }

    }

    public static class ResponseData {
        /**
         * With no other fields, every other key in the reply is dropped during parsing.
         */
        public int _nouse;
    }
}
