/*
 * Fetches one authorization record by id. build() serializes data.id with Gson and passes it to
 * buildSaasApi with the operation name and a fixed literal. parseData maps the reply into
 * ResponseData, which has the record's id and name, a nested Role holding roleId, roleName and
 * authFunctions, a list of target entries, and a list of deviceCode/channelId pairs.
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
 * @ClassName: GetAuthById
 * @Description: 根据id获取授权信息
 */
public class GetAuthById extends SaasApiRequest {
    public RequestData data;

    public GetAuthById() {
        MethodTrace.begin(83906);
        this.data = new RequestData();
        MethodTrace.end(83906);
    }

    /**
     * The body is {"id":N}, and it is {"id":0} when id is never set, since a primitive long is
     * always written.
     */
    @Override
    public boolean build() {
        MethodTrace.begin(83907);
        boolean buildSaasApi = buildSaasApi("device.auth.GetAuthById", new Gson().toJson(this.data), "217731");
        MethodTrace.end(83907);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(83908);
        Response response = new Response();
        MethodTrace.end(83908);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        /**
         * A reply Gson cannot map has its trace printed and leaves data null on a new Response.
         */
        @Override
        public void parseData(JSONObject object) {
            MethodTrace.begin(83900);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(object.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(83900);
        }
    }

    public static class ResponseData {
        public long id;
        public String authName;
        public Role role;
        public List<AuthTargetElement> authTarget;
        public List<AuthChannelsElement> authChannels;

        public static class AuthChannelsElement {
            public String deviceCode;
            public String channelId;
        }

        /**
         * Friend and group fields sit side by side in each target. Any of them absent from a reply
         * keeps its default: 0 for the numbers and null for groupName.
         */
        public static class AuthTargetElement {
            public long friendId;
            public int memberType;
            public String groupName;
            public long groupId;
        }

        public static class Role {
            public long roleId;
            public String roleName;
            public String authFunctions;
        }

        /**
         * Gson uses this constructor, so when the reply has no role key, role is an empty Role
         * with roleId 0 and null names rather than null. Absent authTarget or authChannels
         * likewise stay empty lists.
         */
        public ResponseData() {
            MethodTrace.begin(83903);
            this.role = new Role();
            this.authTarget = new ArrayList<>();
            this.authChannels = new ArrayList<>();
            MethodTrace.end(83903);
        }
    }

    public static class RequestData {
        public long id;
    }
}
