/*
 * Requests the list of authorization functions. The request has no real input, so build()
 * serializes the placeholder RequestData through Gson and passes it to buildSaasApi with the
 * operation name and a fixed literal. parseData reads the reply into a list of function/remark
 * string pairs.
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
 * @ClassName: GetAuthFunctions
 * @Description: 获取授权功能点
 */
public class GetAuthFunctions extends SaasApiRequest {
    public RequestData data;

    public GetAuthFunctions() {
        MethodTrace.begin(83915);
        this.data = new RequestData();
        MethodTrace.end(83915);
    }

    /**
     * RequestData has only the int _nouse, so the body Gson produces is {"_nouse":0} unless a
     * caller assigns that field.
     */
    @Override
    public boolean build() {
        MethodTrace.begin(83916);
        boolean buildSaasApi = buildSaasApi("device.auth.GetAuthFunctions", new Gson().toJson(this.data), "217731");
        MethodTrace.end(83916);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(83917);
        Response response = new Response();
        MethodTrace.end(83917);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        /**
         * If the reply cannot be mapped, the trace is printed and data stays null.
         */
        @Override
        public void parseData(JSONObject object) {
            MethodTrace.begin(83911);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(object.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(83911);
        }
    }

    public static class ResponseData {
        public List<AuthFunctionsElement> authFunctions;

        public static class AuthFunctionsElement {
            public String function;
            public String remark;
        }

        /**
         * Gson goes through this constructor, so a reply lacking authFunctions gives an empty list
         * rather than null, and callers can loop over it directly.
         */
        public ResponseData() {
            MethodTrace.begin(83914);
            this.authFunctions = new ArrayList<>();
            MethodTrace.end(83914);
        }
    }

    public static class RequestData {
        public int _nouse;
    }
}
