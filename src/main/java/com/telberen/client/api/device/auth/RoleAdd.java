/*
 * Saves a new role. The caller sets roleName and authFunctions in data, and build() serializes
 * them with Gson for buildSaasApi. parseData reads the reply's roleId into ResponseData.
 */
package com.telberen.client.api.device.auth;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * @ClassName: RoleAdd
 * @Description: 保存角色信息
 */
public class RoleAdd extends SaasApiRequest {
    public RequestData data;

    public RoleAdd() {
        MethodTrace.begin(83930);
        this.data = new RequestData();
        MethodTrace.end(83930);
    }

    /**
     * Both fields are Strings that Gson omits when null. For example, name "r" and functions "f"
     * give {"roleName":"r","authFunctions":"f"}.
     */
    @Override
    public boolean build() {
        MethodTrace.begin(83931);
        boolean buildSaasApi = buildSaasApi("device.auth.RoleAdd", new Gson().toJson(this.data), "217731");
        MethodTrace.end(83931);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(83932);
        Response response = new Response();
        MethodTrace.end(83932);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        /**
         * If the reply cannot be mapped, the trace is printed and data stays null. A reply without
         * roleId leaves it at 0.
         */
        @Override
        public void parseData(JSONObject object) {
            MethodTrace.begin(83929);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(object.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(83929);
        }
    }

    public static class ResponseData {
        public long roleId;
    }

    public static class RequestData {
        public String roleName;
        public String authFunctions;
    }
}
