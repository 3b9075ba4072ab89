/*
 * Wraps the "ag.operate.ObtainApSnapKey" call, which asks for a snapshot key. Callers fill the
 * nested data object, then build() turns it into JSON with Gson and passes that JSON, the method
 * name and a fixed string to buildSaasApi. createResponse() supplies the Response whose parseData
 * later fills keyId, snapKey and time. The JSON nests transferContent as an inner object, so its
 * type key sits one level below the outer type and the two do not clash.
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
 * 获取抓拍钥匙
 */
public class ObtainApSnapKey extends SaasApiRequest {
    /**
     * Created by the constructor so fields can be set at once; if it is set to null, Gson
     * serializes it as the text null.
     */
    public RequestData data;

    public ObtainApSnapKey() {
        MethodTrace.enter(71112);
        this.data = new RequestData();
        MethodTrace.exit(71112);
    }

    /**
     * Gson leaves out String fields that are null but always writes primitives. For example, with
     * only deviceId set the body is
     * {"deviceId":"d1","transferContent":{"effectTime":0,"number":0}}.
     */
    @Override
    public boolean build() {
        MethodTrace.enter(71113);
        Gson gson=new Gson();
        boolean result = buildSaasApi("ag.operate.ObtainApSnapKey", gson.toJson(this.data), "217731");
        MethodTrace.exit(71113);
        return result;
    }

    /**
     * Each call returns a new Response whose data stays null until parseData runs on it.
     */
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(71114);
        Response response = new Response();
        MethodTrace.exit(71114);
        return response;
    }

    /** 请求段定义 */
    public static class RequestData {
        /**
         * 账户
         */
        public String account;

        /**
         * 访问口令
         */
        public String accessToken;

        /**
         * 设备ID
         */
        public String deviceId;

        /**
         * 用户身份类型(0--接收抓拍的APP用户)
         */
        public String type;

        /**
         * 防区id
         */
        public String apId;

        public TransferContent transferContent;

        /**
         * Creating transferContent here means effectTime and number are always sent, as 0 when
         * never set, and callers can assign them without a null check.
         */
        public RequestData() {
            MethodTrace.enter(71110);
            this.transferContent = new TransferContent();
            MethodTrace.exit(71110);
        }

        public static class TransferContent {
            /**
             * 钥匙失效绝对时间
             */
            public long effectTime;

            /**
             * 抓拍的张数控制
             */
            public long number;

            /**
             * 钥匙类型
             */
            public String type;
        }

    }

    /** 响应段定义 */
    public static class ResponseData {
        /**
         * 抓拍钥匙id
         */
        public String keyId;

        /**
         * 抓拍钥匙
         */
        public String snapKey;

        /**
         * 设备时刻
         */
        public String time;

    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(71111);
            Gson gson=new Gson();
            try {
                // The this qualifier is required because the parameter named data hides the field.
                // On a JsonParseException the trace is printed, the field keeps its earlier value
                // (null on a new Response), and MethodTrace.exit still runs.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(71111);
        }
    }
}
