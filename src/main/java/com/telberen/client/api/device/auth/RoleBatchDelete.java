/*
 * Deletes several roles in one call. The caller adds role ids as strings to data.roleIdList, and
 * build() serializes the list with Gson for buildSaasApi. The reply holds only _nouse.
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
 * @ClassName: RoleBatchDelete
 * @Description: 批量删除角色
 */
public class RoleBatchDelete extends SaasApiRequest {
    public RequestData data;

    public RoleBatchDelete() {
        MethodTrace.begin(83935);
        this.data = new RequestData();
        MethodTrace.end(83935);
    }

    /**
     * Example: with "3" and "4" added, the body is {"roleIdList":["3","4"]}. The ids are strings
     * here while roleId is a long in the other role classes, so each must be converted, for
     * example with String.valueOf.
     */
    @Override
    public boolean build() {
        MethodTrace.begin(83936);
        boolean buildSaasApi = buildSaasApi("device.auth.RoleBatchDelete", new Gson().toJson(this.data), "217731");
        MethodTrace.end(83936);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(83937);
        Response response = new Response();
        MethodTrace.end(83937);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        /**
         * When Gson cannot map the reply, the trace is printed and data stays null.
         */
        @Override
        public void parseData(JSONObject object) {
            MethodTrace.begin(83934);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(object.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(83934);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class RequestData {
        public List<String> roleIdList;

        /**
         * The list starts empty, so calling build() without adding ids sends {"roleIdList":[]}.
         */
        public RequestData() {
            MethodTrace.begin(83933);
            this.roleIdList = new ArrayList<>();
            MethodTrace.end(83933);
        }
    }
}
