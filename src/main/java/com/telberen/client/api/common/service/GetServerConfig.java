/*
 * Fetches server configuration from the common.service.GetServerConfig API. A caller fills the
 * public data object, and build() turns it into JSON for the inherited buildSaasApi.
 * createResponse() supplies a Response whose parseData maps the returned JSON into ResponseData
 * with Gson.
 */
package com.telberen.client.api.common.service;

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
 * 获取服务器配置信息
 *
 */
public class GetServerConfig extends SaasApiRequest {

    public RequestData data;

    public GetServerConfig() {
        MethodTrace.enter(81171);
        data = new RequestData();
        MethodTrace.exit(81171);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(81172);
        // The JSON string is taken at this call, so changes to data after build() do not reach the
        // request. With type left null, default Gson omits it and sends {}.
        boolean ret = buildSaasApi("common.service.GetServerConfig", new Gson().toJson(data), "217731");
        MethodTrace.exit(81172);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(81173);
        Response ret = new Response();
        MethodTrace.exit(81173);
        return ret;
    }


    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject dataObj) {
            MethodTrace.enter(81168);
            Gson gson = new Gson();
            try {
                // Gson fills a fresh ResponseData. Keys absent from the reply leave pushType at 0
                // and services at the empty list made by the constructor.
                data = gson.fromJson(dataObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // A malformed reply only prints the trace and is not rethrown, so data keeps its
                // earlier value, which is null on a new Response.
                e.printStackTrace();
            }
            MethodTrace.exit(81168);
        }
    }

    public static class ResponseData {
        public String p2pSk;
        public String isRelay;

        public String p2pKey;

        //push服务
        public int pushType;
        //找回密码地址
        public String resetPwdHost;
        public List<ServicesElement> services;

        public ResponseData() {
            MethodTrace.enter(81169);
            services = new ArrayList<ServicesElement>();
            MethodTrace.exit(81169);
        }

        public static class ServicesElement {
            public String host;
            public int port;
            public String type;
        }

        public String p2pAk;
    }

    public static class RequestData {
        public String type;
    }
}
