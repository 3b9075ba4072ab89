/*
 * Builds the "share.device.UserInviteCancel" request from a device id and a list of account
 * hashes, and reads back a reply that carries no useful fields. The caller fills data, then
 * build() serializes it with Gson and passes it to buildSaasApi. createResponse() provides the
 * Response whose parseData decodes into the one-field ResponseData.
 */
package com.telberen.client.api.share.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UserInviteCancel extends SaasApiRequest {
    public static class RequestData {

        public static class InviteInfosElement {

            /**
             * 账户的哈希
             */
            public String accountHash;

        }

        public String                     deviceId;

        /**
         * Created empty so entries can be added at once. An empty list is still sent as
         * "inviteInfos":[], and a null deviceId is omitted.
         */
        public List<InviteInfosElement>   inviteInfos;

        public RequestData() {
            MethodTrace.enter(87112);
            this.inviteInfos = new ArrayList<>();
            MethodTrace.exit(87112);
        }

    }

    public static class ResponseData {

        /**
         * The reply is decoded only into this int. Gson sets it when the reply has a "_nouse" key
         * and otherwise leaves it at 0.
         */
        public int _nouse;

    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(87113);
            Gson gson = new Gson();
            try {
                // Other reply keys are ignored. A parse failure prints a stack trace and leaves
                // data as it was.
                this.data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(87113);
        }
    }

    public RequestData data;

    public UserInviteCancel() {
        MethodTrace.enter(87114);
        this.data = new RequestData();
        MethodTrace.exit(87114);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(87115);
        boolean result = buildSaasApi(
                "share.device.UserInviteCancel", new Gson().toJson(data), "217731");
        MethodTrace.exit(87115);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(87116);
        Response response = new Response();
        MethodTrace.exit(87116);
        return response;
    }

}
