/*
 * Sends a delete for authorizations. data carries a long id plus lists of deviceCode/channelId
 * pairs, friend ids and group ids. build() serializes data with Gson as it is at call time and
 * passes it to buildSaasApi with the operation name and a fixed literal. The reply is mapped
 * through parseData onto ResponseData, which holds only _nouse.
 */
package com.telberen.client.api.device.auth;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @ClassName: DeleteAuth
 * @Description: 删除权限
 */
public class DeleteAuth extends SaasApiRequest {
    public RequestData data;

    public DeleteAuth() {
        MethodTrace.begin(83887);
        this.data = new RequestData();
        MethodTrace.end(83887);
    }

    /**
     * id is primitive, so an unset id goes out as 0. For example, id 7 with no list entries gives
     * a body with authChannels, friends and groups as [] and id as 7.
     */
    @Override
    public boolean build() {
        MethodTrace.begin(83888);
        boolean buildSaasApi = buildSaasApi("device.auth.DeleteAuth", new Gson().toJson(this.data), "217731");
        MethodTrace.end(83888);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(83889);
        Response response = new Response();
        MethodTrace.end(83889);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        /**
         * When Gson cannot map the reply, the trace is printed and data stays null on a new
         * Response.
         */
        @Override
        public void parseData(JSONObject object) {
            MethodTrace.begin(83885);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(object.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(83885);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class RequestData {
        public List<AuthChannelsElement> authChannels;
        public List<Long> friends;
        public List<Long> groups;
        public long id;

        public static class AuthChannelsElement {
            public String deviceCode;
            public String channelId;
        }

        /**
         * All three lists start empty, so any the caller leaves alone are still sent, as [].
         */
        public RequestData() {
            MethodTrace.begin(83883);
            this.authChannels = new ArrayList<>();
            this.friends = new ArrayList<>();
            this.groups = new ArrayList<>();
            MethodTrace.end(83883);
        }
    }
}
