/*
 * Queries things.ap.QueryApUpgradeInfo for an AP's current and available versions, package link,
 * notes and upgrade status. The caller fills the device and AP ids in data before build. build
 * serializes them with Gson for buildSaasApi and returns its result, and parseData on the Response
 * from createResponse fills ResponseData.
 */
package com.telberen.client.api.things.ap;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * 查询AP升级信息
 *
*/
public class QueryApUpgradeInfo extends SaasApiRequest {

    public RequestData data;

    public QueryApUpgradeInfo() {
        MethodTrace.enter(88364);
        data = new RequestData();
        MethodTrace.exit(88364);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(88365);
        String sData = new Gson().toJson(data);
        boolean ret = buildSaasApi("things.ap.QueryApUpgradeInfo", sData, "217731");
        MethodTrace.exit(88365);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88366);
        Response resp = new Response();
        MethodTrace.exit(88366);
        return resp;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(88363);
            Gson gson = new Gson();
            try {
                // If apStatus arrives as text that is not a number, Gson throws a
                // JsonSyntaxException, which is a JsonParseException subtype caught below, and
                // data is not assigned.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88363);
        }
    }

    public static class RequestData {
        public String deviceId; // 设备ID
        public String apId; // AP的ID
    }


    public static class ResponseData {
        public String apVersion; // 相机当前版本号
        public String upgradeVersion; // 新版本版本号
        public String upgradeUrl; // 升级包链接
        public String upgradeDescription; // 升级信息
        /**
         * This is an int, so it reads 0 when the reply leaves out the key.
         */
        public int apStatus; // AP升级状态
    }
}
