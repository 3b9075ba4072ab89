/*
 * Builds a progress query to "/device/upgrade/process" for a gateway and maps the reply to
 * version, percent and status. Only data.deviceId needs setting before build(), which serializes
 * data with Gson for buildSaasApi as "transfer.upgrade.UpgradePercentGet". parseData on the
 * Response from createResponse fills ResponseData.
 */
package com.telberen.client.api.transfer.upgrade;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * 查询网关本地升级进度
 */
public class UpgradePercentGet extends SaasApiRequest {
    
    public RequestData data;
    
    public UpgradePercentGet() {
        MethodTrace.enter(91455);
        data = new RequestData();
        MethodTrace.exit(91455);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(91456);
        // Without a content object the body is just
        // {"deviceId":"g1","url":"/device/upgrade/process"}, or only the url when deviceId is
        // null.
        boolean bRet = buildSaasApi("transfer.upgrade.UpgradePercentGet", new Gson().toJson(data),
                "217731");
        MethodTrace.exit(91456);
        return bRet;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(91457);
        Response response = new Response();
        MethodTrace.exit(91457);
        return response;
    }

    public static class RequestData {
        public String deviceId;
        public final String url = "/device/upgrade/process";
    }
    
    public static class ResponseData {
        /**
         * 升级版本
         */
        public String version;
        /**
         * 升级百分比
         */
        public String percent;
        /**
         * 升级状态
         */
        public String status;
    }
    
    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject response) {
            MethodTrace.enter(91454);
            Gson gson = new Gson();
            try {
                // A reply such as {"percent":75,"status":"x"} maps percent to "75" and leaves
                // version null; a JSON type mismatch is printed and leaves data null.
                data = gson.fromJson(response.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(91454);
        }
    }
}
