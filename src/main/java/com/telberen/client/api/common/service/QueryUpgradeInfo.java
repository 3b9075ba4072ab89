/*
 * Queries common.service.QueryUpgradeInfo for version update details such as the newest version,
 * its download address and whether the upgrade is forced. build() serializes the placeholder
 * RequestData through buildSaasApi. The Response from createResponse() fills ResponseData from the
 * reply JSON with Gson.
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
 * 查询版本更新信息
 *
 */
public class QueryUpgradeInfo extends SaasApiRequest {

    public RequestData data;

    public QueryUpgradeInfo() {
        MethodTrace.enter(81183);
        data = new RequestData();
        MethodTrace.exit(81183);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(81184);
        boolean ret = buildSaasApi("common.service.QueryUpgradeInfo", new Gson().toJson(data), "217731");
        MethodTrace.exit(81184);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(81185);
        Response ret = new Response();
        MethodTrace.exit(81185);
        return ret;
    }


    public static class Response extends SaasApiResponse {
        /**
         * 版本信息
         */
        public ResponseData data;

        @Override
        public void parseData(JSONObject dataObj) {
            MethodTrace.enter(81181);
            Gson gson = new Gson();
            try {
                // Missing keys leave the String fields null and forceUpgrade false, so a reply
                // without that key reads as an optional upgrade.
                data = gson.fromJson(dataObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // On a parse error the trace is printed and data keeps its prior value. Nothing is
                // rethrown to the caller.
                e.printStackTrace();
            }
            MethodTrace.exit(81181);
        }
    }

    public static class ResponseData {
        /**
         * 下载地址
         */
        public String apkUrl;
        public String baseVersion;
        public String baseOSVersion;
        /**
         * 最新版本号
         */
        public String lastVersion;

        public String redirectToStore;

        /**
         * 升级信息
         */
        public String updateInfo;

        /**
         * 是否强制升级
         */
        public boolean forceUpgrade;
        /**
         * 最新版本发布时间
         */
        public String publishTime;

    }


    public static class RequestData {
        //占位字段
        public int _nouse;
    }
}
