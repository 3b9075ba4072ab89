/*
 * Builds the request that reads a gateway's mountMode and country settings from
 * "/device/wifi/InstallParam/query". The caller sets data.deviceId, and build() passes the Gson
 * JSON of data to buildSaasApi as "transfer.wifi.QueryInstallParam". The Response from
 * createResponse maps the reply onto ResponseData.
 */
package com.telberen.client.api.transfer.wifi;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * 查询安装参数
 */
public class QueryInstallParam extends SaasApiRequest {

    public RequestData data;

    public QueryInstallParam() {
        MethodTrace.enter(91459);
        data = new RequestData();
        MethodTrace.exit(91459);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(91460);
        // Gson serializes the final url along with the other fields and omits nulls, giving
        // {"deviceId":"g1","url":"/device/wifi/InstallParam/query"} for id "g1".
        boolean bRet = buildSaasApi("transfer.wifi.QueryInstallParam", new Gson().toJson(data), "217731");
        MethodTrace.exit(91460);
        return bRet;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(91461);
        Response response = new Response();
        MethodTrace.exit(91461);
        return response;
    }

    public static class RequestData {
        public String deviceId;
        public final String url = "/device/wifi/InstallParam/query";
    }

    public static class ResponseData {
        /**
         * 挂载方式
         */
        public String mountMode;
        /**
         * 国家标识
         */
        public String country;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject response) {
            MethodTrace.enter(91458);
            Gson gson = new Gson();
            try {
                // Missing keys leave mountMode or country null; an unparseable reply is only
                // printed, and data stays null.
                data = gson.fromJson(response.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(91458);
        }
    }
}
