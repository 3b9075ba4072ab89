/*
 * Wraps the civil.ag.ObtainApSnapKey call. The request carries device and lock ids, a verification
 * code with its account, and a nested TransferContent saying where the snapshot key is sent.
 * build() serializes the whole RequestData, including the nested object, through Gson into
 * buildCivilApi. The Response built by createResponse() parses the reply into the issued key, its
 * id and its expiry time.
 */
package com.telberen.client.api.civil.ag;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

/**
 * 获取快照钥匙
 */
public class ObtainApSnapKey extends CivilApiRequest {
    /**
     * transferContent is nested as an object. With only deviceId "d1" and type "email" set, the
     * body is {"deviceId":"d1","transferContent":{"type":"email","effectTime":0}}.
     */
    @Override
    public boolean build() {
        MethodTrace.begin(72089);
        boolean result = super.buildCivilApi(
                "civil.ag.ObtainApSnapKey",
                new Gson().toJson(data));

        MethodTrace.end(72089);
        return  result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(72090);
        Response resp = new Response();
        MethodTrace.end(72090);
        return resp;
    }

    /**
     * Created by createResponse() and filled in by parseData once the reply arrives.
     */
    public static class Response extends CivilApiResponse {
        /**
         * A missing time key stays 0, and a missing snapKey or keyId stays null. A
         * JsonParseException is printed, and data is left as it was.
         */
        @Override
        public void parseData(JSONObject dataObject) {
            MethodTrace.begin(72084);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(dataObject.toString(), ResponseData.class);
            } catch (JsonParseException jsonParseException) {
                jsonParseException.printStackTrace();
            }
            MethodTrace.end(72084);
        }
        /**
         * Null until a reply has been parsed successfully.
         */
        public ResponseData data;
    }

    /**
     * {@link #parseData(JSONObject)}
     */
    public static class ResponseData {
        /**
         * 快照钥匙
         */
        public String snapKey;

        /**
         * 快照钥匙ID
         */
        public String keyId;

        /**
         * 快照钥匙过期时间戳:毫秒UTC时间戳
         */
        public long time;
    }

    /**
     * {@link #build()}
     */
    public static class RequestData {
        /**
         * 前端设备ID
         */
        public String deviceId;

        /**
         * ap锁ID
         */
        public String apId;

        /**
         * 验证码,sendValidCode返回
         */
        public String validCode;

        /**
         * 验证码帐号,req sendValidCode的参数account
         */
        public String sendValidCodeAccount;

        /**
         * 快照钥匙传送内容
         */
        public static class TransferContent {
            /**
             * 快照钥匙传送方式:email(邮箱) phone(手机)
             */
            public String type;

            /**
             * 传送邮箱或手机
             */
            public String number;

            /**
             * 快照钥匙过期时间:毫秒UTC时间戳
             */
            public long effectTime;
        }

        /**
         * 快照钥匙传送内容
         */
        public TransferContent transferContent;

        /**
         * Created up front so callers can assign its fields directly. It is therefore always sent,
         * with effectTime 0 unless set.
         */
        public RequestData() {
            MethodTrace.begin(72082);
            this.transferContent = new TransferContent();
            MethodTrace.end(72082);
        }
    }

    /**
     * Serialized as a whole by build(), so any change to data after build() does not affect the
     * request already built.
     */
    public RequestData data;

    /**
     * Together with RequestData's constructor, this makes data.transferContent usable at once. For
     * example, data.transferContent.number = "x" needs no extra setup.
     */
    public ObtainApSnapKey() {
        MethodTrace.begin(72087);
        this.data = new RequestData();
        MethodTrace.end(72087);
    }
}
