/*
 * Sends the charge.info.GetOrSetPrivacyStatus call with chargeType and operateType, and reads back
 * a single status string. build serializes data with Gson and passes it to buildSaasApi. The
 * Response from createResponse binds the reply in parseData.
 */
package com.telberen.client.api.charge.info;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetOrSetPrivacyStatus extends SaasApiRequest {
    public RequestData data;

    public GetOrSetPrivacyStatus() {
        MethodTrace.enter(71797);
        this.data = new RequestData();
        MethodTrace.exit(71797);
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(71796);
            Gson gson = new Gson();
            try {
                // A reply with no status key still yields a ResponseData whose status is null. A
                // shape Gson cannot bind throws JsonParseException, is printed, and leaves data
                // unset.
                this.data = gson.fromJson(object.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(71796);
        }
    }

    @Override
    public boolean build() {
        MethodTrace.enter(71799);
        boolean buildSaasApi = buildSaasApi("charge.info.GetOrSetPrivacyStatus", new Gson().toJson(this.data), "217731");
        MethodTrace.exit(71799);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(71800);
        Response response = new Response();
        MethodTrace.exit(71800);
        return response;
    }

    public static class RequestData {
        public String chargeType;
        /**
         * Both fields are sent only when non-null, because Gson drops null fields. Setting just
         * operateType gives a body with that one key.
         */
        public String operateType;
    }

    public static class ResponseData {
        public String status;
    }
}
