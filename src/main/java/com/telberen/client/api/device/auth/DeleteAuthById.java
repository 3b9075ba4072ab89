/*
 * Deletes an authorization by id alone. Set data.id, call build() to serialize it with Gson into
 * buildSaasApi, then read the outcome through the Response from createResponse().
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
 * @ClassName: DeleteAuthById
 * @Description: 根据id删除权限
 */
public class DeleteAuthById extends SaasApiRequest {
    public RequestData data;

    public DeleteAuthById() {
        MethodTrace.begin(83891);
        this.data = new RequestData();
        MethodTrace.end(83891);
    }

    /**
     * The body is {"id":N}. If id is never set it is {"id":0}, because Gson always writes a
     * primitive long.
     */
    @Override
    public boolean build() {
        MethodTrace.begin(83892);
        boolean buildSaasApi = buildSaasApi("device.auth.DeleteAuthById", new Gson().toJson(this.data), "217731");
        MethodTrace.end(83892);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(83893);
        Response response = new Response();
        MethodTrace.end(83893);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        /**
         * A reply Gson cannot map has its trace printed and leaves data null, and ResponseData
         * holds only _nouse anyway.
         */
        @Override
        public void parseData(JSONObject object) {
            MethodTrace.begin(83890);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(object.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(83890);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class RequestData {
        public long id;
    }
}
