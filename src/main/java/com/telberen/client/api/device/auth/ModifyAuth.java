/*
 * Updates an existing authorization. data carries its id, a roleId, and lists of friend ids, group
 * ids and deviceCode/channelId pairs. build() serializes data with Gson at that moment and passes
 * it to buildSaasApi with the operation name and a fixed literal. Unlike the create request, there
 * is no authName field, and the reply holds only _nouse.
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
 * @ClassName: ModifyAuth
 * @Description: 修改授权
 */
public class ModifyAuth extends SaasApiRequest {
    public RequestData data;

    public ModifyAuth() {
        MethodTrace.begin(83920);
        this.data = new RequestData();
        MethodTrace.end(83920);
    }

    /**
     * id and roleId are primitive longs, so both are always sent, as 0 if unset. Empty lists go
     * out as [].
     */
    @Override
    public boolean build() {
        MethodTrace.begin(83921);
        boolean buildSaasApi = buildSaasApi("device.auth.ModifyAuth", new Gson().toJson(this.data), "217731");
        MethodTrace.end(83921);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(83922);
        Response response = new Response();
        MethodTrace.end(83922);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        /**
         * When mapping fails, the trace is printed and data keeps its prior value, which is null
         * for a new Response.
         */
        @Override
        public void parseData(JSONObject object) {
            MethodTrace.begin(83919);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(object.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(83919);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class RequestData {
        public long id;
        public long roleId;
        public List<Long> friends;
        public List<Long> groups;
        public List<AuthChannelsElement> authChannels;

        public static class AuthChannelsElement {
            public String deviceCode;
            public String channelId;
        }

        /**
         * The lists start empty, so callers add entries directly, and untouched lists are sent as
         * [] rather than omitted.
         */
        public RequestData() {
            MethodTrace.begin(83918);
            this.friends = new ArrayList<>();
            this.groups = new ArrayList<>();
            this.authChannels = new ArrayList<>();
            MethodTrace.end(83918);
        }
    }
}
