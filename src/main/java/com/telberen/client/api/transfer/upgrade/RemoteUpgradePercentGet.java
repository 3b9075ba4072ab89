/*
 * Builds the request to "/device/access/device/upgrade/process" carrying an sn value in
 * data.content, and maps the reply to version, percent and status strings. The caller sets
 * data.deviceId and the sn, and build() serializes data with Gson for buildSaasApi as
 * "transfer.upgrade.RemoteUpgradePercentGet". parseData on the Response from createResponse turns
 * the reply into ResponseData.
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
 * 查询网关远程升级进度
 */
public class RemoteUpgradePercentGet extends SaasApiRequest {
    public RequestData data;
    
    public RemoteUpgradePercentGet() {
        MethodTrace.enter(90231);
        data = new RequestData();
        MethodTrace.exit(90231);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(90232);
        boolean bRet = buildSaasApi("transfer.upgrade.RemoteUpgradePercentGet", new Gson().toJson(data),
                "217731");
        MethodTrace.exit(90232);
        return bRet;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(90233);
        Response response = new Response();
        MethodTrace.exit(90233);
        return response;
    }

    public static class RequestData {
        public String deviceId;
        public final String url = "/device/access/device/upgrade/process";
        public Content content;
        
        /**
         * Making content here means data.content.sn can be set without a null check.
         */
        public RequestData() {
            MethodTrace.enter(90229);
            content = new Content();
            MethodTrace.exit(90229);
        }
        
        public static class Content {
            public String sn;
        }
    }
    
    /**
     * All fields are Strings, and Gson also accepts JSON numbers for them, so {"percent":50} is
     * stored as "50"; keys missing from the reply stay null.
     */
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
            MethodTrace.enter(90230);
            Gson gson = new Gson();
            try {
                // On a parse error only the stack trace is printed, so data may be null and must
                // be checked before reading percent.
                data = gson.fromJson(response.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(90230);
        }
    }
}
