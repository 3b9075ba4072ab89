/*
 * Builds the request sent to "/device/access/device/upgrade/excute" with a package link and an sn
 * value, and reads an acknowledgement reply. Callers fill data.deviceId plus data.content.sn and
 * data.content.packageUrl, then call build() to pass the Gson JSON of data to buildSaasApi as
 * "transfer.upgrade.RemoteUpgradeExcute". createResponse supplies the Response that parses the
 * answer.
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
 * 远程升级接口
 */
public class RemoteUpgradeExcute extends SaasApiRequest {

    public RequestData data;
    
    public RemoteUpgradeExcute() {
        MethodTrace.enter(90226);
        data = new RequestData();
        MethodTrace.exit(90226);
    }
    
    @Override
    public boolean build() {
        MethodTrace.enter(90227);
        // With every field set the body has the shape
        // {"deviceId":..,"url":..,"content":{"sn":..,"packageUrl":..}}; any field left null is
        // dropped by Gson.
        boolean bRet = buildSaasApi("transfer.upgrade.RemoteUpgradeExcute", new Gson().toJson(data),
                "217731");
        MethodTrace.exit(90227);
        return bRet;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(90228);
        Response response = new Response();
        MethodTrace.exit(90228);
        return response;
    }

    public static class RequestData {
        public String deviceId;
        public final String url = "/device/access/device/upgrade/excute";
        public Content content;
        
        /**
         * Creating content here lets callers assign sn and packageUrl straight after constructing
         * the request.
         */
        public RequestData() {
            MethodTrace.enter(90224);
            content = new Content();
            MethodTrace.exit(90224);
        }
        
        public static class Content {
            public String sn;
            /**
             * 升级包url
             */
            public String packageUrl;
        }
    }
    
    public static class ResponseData {
        public int _nouse;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject response) {
            MethodTrace.enter(90225);
            Gson gson = new Gson();
            try {
                // A non-numeric _nouse raises JsonSyntaxException, a JsonParseException subclass,
                // which is printed and leaves data null.
                data = gson.fromJson(response.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(90225);
        }
    }
}
