/*
 * Sends applyId, ownerEmail, messageStatus and msgId to
 * "dclouduser.share.RejectReverseShareDevice". build serializes data with Gson and passes it to
 * buildSaasApi. The Response from createResponse parses the reply into a ResponseData with only
 * _nouse, so build's boolean is the main result.
 */
package com.telberen.client.api.dclouduser.share;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class RejectReverseShareDevice extends SaasApiRequest {
    public RejectReverseShareDevice(){
        super();
        MethodTrace.enter(83478);
        this.data     = new RequestData();
        MethodTrace.exit(83478);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(83479);
        Gson gson = new Gson();
        // msgId is a String here but a long in ConfirmReverseShareDevice, so this class sends it
        // as a JSON string while that one sends a number. Unset Strings are omitted.
        String data = gson.toJson(this.data);
        boolean status = buildSaasApi("dclouduser.share.RejectReverseShareDevice", data, "220452");
        MethodTrace.exit(83479);
        return status;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(83480);
        Response res =  new Response();
        MethodTrace.exit(83480);
        return res;
    }

    public static class RequestData {
        public String applyId;
        public String ownerEmail;
        public String messageStatus;
        public String msgId;
    }
    public static class ResponseData {
        public int _nouse;
    }

    public RequestData data;
    public static class Response extends SaasApiResponse {
        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(83466);
            Gson gson = new Gson();
            try {
                // A JsonParseException is caught and printed, so data stays as it was instead of
                // the exception reaching the caller.
                this.data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(83466);
        }
        public ResponseData data;
    }
}
