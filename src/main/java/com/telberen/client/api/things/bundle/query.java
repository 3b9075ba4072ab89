/*
 * Queries things.bundle.query for a product's latest version, package URL and hash value. A
 * productId goes in data, and build serializes it with Gson and hands it to buildSaasApi with the
 * same fixed third argument as the ap requests. parseData on the Response from createResponse then
 * fills ResponseData.
 */
package com.telberen.client.api.things.bundle;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * 检测控制板是否有更新包
 *
*/
public class query extends SaasApiRequest {

    public RequestData data;

    public query() {
        MethodTrace.enter(88372);
        data = new RequestData();
        MethodTrace.exit(88372);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(88373);
        String sData = new Gson().toJson(data);
        // If productId is unset, Gson drops the null and the body sent is {}.
        boolean ret = buildSaasApi("things.bundle.query", sData, "217731");
        MethodTrace.exit(88373);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88374);
        Response resp = new Response();
        MethodTrace.exit(88374);
        return resp;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(88371);
            Gson gson = new Gson();
            try {
                // The JSONObject is turned back into text first, because Gson parses strings and
                // not org.json objects.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88371);
        }
    }

    public static class RequestData {
        public String productId; // 产品ID
    }


    public static class ResponseData {
        public String latestVersion; // 最新版本号
        public String bundleUrl; // 升级包地址
        public String hashValue; // hash值
    }
}
