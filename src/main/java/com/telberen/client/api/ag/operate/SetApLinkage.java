/*
 * Sends "ag.operate.SetApLinkage", which links the area named by apId to a channel on another
 * device. Callers fill data, and build() serializes it with Gson and passes it to buildSaasApi
 * together with the method name and a fixed string. The reply maps only to a placeholder
 * ResponseData. The request is the only place that carries real values.
 */
package com.telberen.client.api.ag.operate;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * 设置防区联动
 */
public class SetApLinkage extends SaasApiRequest {
    public RequestData data;

    public SetApLinkage() {
        MethodTrace.enter(71120);
        this.data = new RequestData();
        MethodTrace.exit(71120);
    }

    /**
     * hasPreset is a primitive int, so it is always sent, as 0 when unset, which by its field
     * comment means no preset is linked. String fields left null are omitted, e.g.
     * {"deviceId":"d1","apId":"2","hasPreset":0}.
     */
    @Override
    public boolean build() {
        MethodTrace.enter(71121);
        Gson gson=new Gson();
        boolean result = buildSaasApi("ag.operate.SetApLinkage", gson.toJson(this.data), "217731");
        MethodTrace.exit(71121);
        return result;
    }

    /**
     * A fresh Response on each call, with data null until parsed.
     */
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(71122);
        Response response = new Response();
        MethodTrace.exit(71122);
        return response;
    }

    /** 请求段定义 */
    public static class RequestData {
        /**
         * 设备ID
         */
        public String deviceId;

        /**
         * 要设置联动的防区ID
         */
        public String apId;

        /**
         * 联动设备ID
         */
        public String linkDeviceId;

        /**
         * 联动通道ID
         */
        public String linkChannelId;

        /**
         * 关联预置点(1-关联选择的联动通道的预置点, 0-不关联预置点)
         */
        public int hasPreset;

    }

    /** 响应段定义 */
    public static class ResponseData {
        /**
         * no use
         */
        public int _nouse;

    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(71119);
            Gson gson=new Gson();
            try {
                // The field is qualified with this because the parameter shares its name. Unknown
                // reply keys are ignored, and a malformed reply is only printed, leaving data
                // unset.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(71119);
        }
    }
}
