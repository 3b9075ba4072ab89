/*
 * Builds the request to "/device/upgrade/excute" that carries a package link for a gateway, and
 * reads a reply whose only mapped field is _nouse. Callers set data.deviceId and
 * data.content.packageUrl, and build() passes the Gson JSON of data to buildSaasApi as
 * "transfer.upgrade.UpgradeExcute". createResponse gives the Response that parses the answer.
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
 * 本地升级接口
 */
public class UpgradeExcute extends SaasApiRequest {
    
    public RequestData data;
    
    public UpgradeExcute() {
        MethodTrace.enter(90236);
        data = new RequestData();
        MethodTrace.exit(90236);
    }
    
    @Override
    public boolean build() {
        MethodTrace.enter(90237);
        // The body nests the link, e.g.
        // {"deviceId":"g1","url":"/device/upgrade/excute","content":{"packageUrl":"p"}}; null
        // fields are omitted.
        boolean bRet = buildSaasApi("transfer.upgrade.UpgradeExcute", new Gson().toJson(data),
                "217731");
        MethodTrace.exit(90237);
        return bRet;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(90238);
        Response response = new Response();
        MethodTrace.exit(90238);
        return response;
    }

    public static class RequestData {
        public String deviceId;
        public final String url = "/device/upgrade/excute";
        public Content content;
        
        /**
         * content exists from construction, so packageUrl can be assigned directly.
         */
        public RequestData() {
            MethodTrace.enter(90234);
            content = new Content();
            MethodTrace.exit(90234);
        }
        
        public static class Content {
            /**
             * 升级包url
             */
            public String packageUrl;
        }
    }
    
    public static class ResponseData {
        /**
         * Gson reads only this key and ignores every other key in the reply; a non-null data just
         * means the JSON parsed.
         */
        public int _nouse;
    }
    
    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject response) {
            MethodTrace.enter(90235);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(response.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(90235);
        }
    }
}
