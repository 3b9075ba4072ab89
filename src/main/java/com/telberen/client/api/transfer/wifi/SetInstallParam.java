/*
 * Builds the request that writes mountMode and country for a gateway at
 * "/device/wifi/InstallParam/config"; its request content has the same two fields that
 * QueryInstallParam reads back. The caller sets data.deviceId and data.content, and build() passes
 * Gson's JSON of data to buildSaasApi as "transfer.wifi.SetInstallParam". The Response from
 * createResponse parses an acknowledgement.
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
 * 配置安装参数
 */
public class SetInstallParam extends SaasApiRequest {
    
    public RequestData data;
            
    public SetInstallParam() {
        MethodTrace.enter(91464);
        data = new RequestData();
        MethodTrace.exit(91464);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(91465);
        // The values travel nested, e.g.
        // {"deviceId":"g1","url":..,"content":{"mountMode":"m","country":"c"}}; a value left null
        // is simply absent.
        boolean bRet = buildSaasApi("transfer.wifi.SetInstallParam", new Gson().toJson(data), "217731");
        MethodTrace.exit(91465);
        return bRet;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(91466);
        Response response = new Response();
        MethodTrace.exit(91466);
        return response;
    }

    public static class RequestData {
        public String deviceId;
        public final String url = "/device/wifi/InstallParam/config";
        public Content content;
        
        /**
         * content is created up front so both settings can be assigned right after construction.
         */
        public RequestData() {
            MethodTrace.enter(91462);
            content = new Content();
            MethodTrace.exit(91462);
        }

        public static class Content {
            /**
             * 挂载方式
             */
            public String mountMode;
            /**
             * 国家标识
             */
            public String country;
        }
    }

    public static class ResponseData {
        /**
         * Only this key is read; the rest of the reply is ignored, and a missing key leaves it 0.
         */
        public int _nouse;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject response) {
            MethodTrace.enter(91463);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(response.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(91463);
        }
    }
}
