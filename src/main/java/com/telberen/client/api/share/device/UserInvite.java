/*
 * Builds the "share.device.UserInvite" request, which names a device and lists the accounts to
 * invite with the functions requested for each. It also parses a reply holding one accountHash per
 * item. Callers set deviceId and add InviteInfosElement entries to data.inviteInfos before
 * build(). build() serializes data with Gson and passes it to buildSaasApi. createResponse()
 * supplies the Response that decodes the reply into ResponseData.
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

public class UserInvite extends SaasApiRequest {
    public static class RequestData {

        public static class InviteInfosElement {

            /**
             * 邀请的用户accountId
             */
            public String account;

            /**
             * 请求分享的功能
             */
            public String functions;

        }

        public String                     deviceId;

        /**
         * The list is created empty in the constructor, so callers add to it directly. Left empty
         * it is still sent, as "inviteInfos":[].
         */
        public List<InviteInfosElement>   inviteInfos;

        public RequestData() {
            MethodTrace.enter(87106);
            this.inviteInfos = new ArrayList<>();
            MethodTrace.exit(87106);
        }

    }

    public static class ResponseData {

        public static class ItemsElement {
            /**
             * UserInviteCancel's invite entries send this same field name.
             */
            public String accountHash;
        }

        public List<ItemsElement> items;

        /**
         * Gson reaches this constructor, so a reply with no items key yields an empty list.
         */
        public ResponseData() {
            MethodTrace.enter(87108);
            this.items = new ArrayList<>();
            MethodTrace.exit(87108);
        }
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(87107);
            Gson gson = new Gson();
            try {
                // A JsonParseException only prints its stack trace, and data keeps its prior
                // value, null for a new Response.
                this.data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(87107);
        }
    }

    public RequestData data;

    public UserInvite() {
        MethodTrace.enter(87109);
        this.data = new RequestData();
        MethodTrace.exit(87109);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(87110);
        boolean result = buildSaasApi(
                "share.device.UserInvite", new Gson().toJson(data), "217731");
        MethodTrace.exit(87110);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(87111);
        Response response = new Response();
        MethodTrace.exit(87111);
        return response;
    }

}
