/*
 * Creates a device authorization. The caller sets a name and a role id in data and adds friend
 * ids, group ids and deviceCode/channelId pairs. build() serializes data with Gson at that moment
 * and passes the JSON to buildSaasApi with the operation name and a fixed literal. parseData reads
 * the reply into ResponseData, whose only field is a long id.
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
 * @ClassName: AddAuth
 * @Description: 添加设备权限
 */
public class AddAuth extends SaasApiRequest {
    public RequestData data;

    public AddAuth() {
        MethodTrace.begin(83867);
        this.data = new RequestData();
        MethodTrace.end(83867);
    }

    /**
     * roleId is a primitive long, so it is always in the body, as 0 if unset, while a null
     * authName is left out by Gson.
     */
    @Override
    public boolean build() {
        MethodTrace.begin(83869);
        boolean b = buildSaasApi("device.auth.AddAuth", new Gson().toJson(this.data), "217731");
        MethodTrace.end(83869);
        return b;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(83870);
        Response rsp = new Response();
        MethodTrace.end(83870);
        return rsp;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        /**
         * If mapping fails, the trace is printed and data stays null, so callers should check data
         * before reading id.
         */
        @Override
        public void parseData(JSONObject object) {
            MethodTrace.begin(83848);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(object.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(83848);
        }
    }

    public static class ResponseData {
        public long id;
    }

    public static class RequestData {
        public String authName;
        public long roleId;
        public List<Long> friends;
        public List<Long> groups;
        public List<AuthChannelsElement> authChannels;

        public static class AuthChannelsElement {
            public String deviceCode;
            public String channelId;
        }

        /**
         * The three lists start empty, so callers can add to them directly and they are sent as []
         * rather than dropped.
         */
        public RequestData() {
            MethodTrace.begin(83846);
            this.friends = new ArrayList<>();
            this.groups = new ArrayList<>();
            this.authChannels = new ArrayList<>();
            MethodTrace.end(83846);
        }
    }
}
