/*
 * Asks the common.service.QueryClientUpgradeInfo API for the latest client version. build()
 * serializes the placeholder RequestData into the request through buildSaasApi. createResponse()
 * hands back a Response whose parseData turns the reply into ResponseData with Gson, leaving data
 * as it was if parsing fails.
 */
package com.telberen.client.api.common.service;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * 获取apk最新版本
 *
 */
public class QueryClientUpgradeInfo extends SaasApiRequest {

    public RequestData data;

    public QueryClientUpgradeInfo() {
        MethodTrace.enter(81176);
        data = new RequestData();
        MethodTrace.exit(81176);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(81177);
        // The third argument is the same fixed value passed by every other request in this
        // package.
        boolean ret = buildSaasApi("common.service.QueryClientUpgradeInfo", new Gson().toJson(data), "217731");
        MethodTrace.exit(81177);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(81178);
        Response ret = new Response();
        MethodTrace.exit(81178);
        return ret;
    }


    public static class Response extends SaasApiResponse {
        /**
         * apk版本信息
         */
        public ResponseData data;

        @Override
        public void parseData(JSONObject dataObj) {
            MethodTrace.enter(81175);
            Gson gson = new Gson();
            try {
                // Every ResponseData field is a String, so any key missing from the reply stays
                // null rather than taking a default.
                data = gson.fromJson(dataObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(81175);
        }
    }

    public static class ResponseData {
        /**
         * 下载地址
         */
        public String apkUrl;
        public String iosAppStoreVersion;
        public String lastVersion;
        public String updateInfo;
        public String upgradeStatus;
    }

    public static class RequestData {
        //占位字段
        public int _nouse;
    }
}
