/*
 * Resets the private key used for a device's recordings. build serializes RequestData with
 * secretKey, token and deviceId and passes it to buildApi under "resetRecordSecretKey" with the
 * flag "T". Response.parseData maps the reply onto ResponseData, which holds only one int field.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * resetRecordSecretKey
 * 
 * 对接口的请求，用于重置设备录像的私钥
 */
public class ResetRecordSecretKey extends BaseRequest {
    @Override
    public boolean build(int id) {
        MethodTrace.B(96672);
        boolean result = buildApi("resetRecordSecretKey", Utils.toJSONByBean(data), id, "T");
        MethodTrace.F(96672);
        return result;
    }

    public static class RequestData {
        /**
         * Starts as an empty string and is serialized as a plain field of the body along with
         * token and deviceId.
         */
        public String secretKey;

        public String token;

        public String deviceId;

        public RequestData() {
            secretKey = "";
            token = "";
            deviceId = "";
        }
    }

    /**
     * 构造函数
     */
    public ResetRecordSecretKey() {
        MethodTrace.B(96671);
		data = new RequestData();
        MethodTrace.F(96671);
	}

    /**
     * 请求数据
     */
    public RequestData data;

    @Override
    public BaseResponse createResponse() {
        MethodTrace.B(96673);
        Response response = new Response();
        MethodTrace.F(96673);
        return response;
    }

    /**
     * resetRecordSecretKey 接口的响应
     *
     */
    public static class Response extends BaseResponse {
        @Override
        public void parseData(JSONObject dataObj) {
            MethodTrace.B(96668);
            // Replaces data with a ResponseData mapped from the reply object.
            data = Utils.toBeanByJSON(dataObj, ResponseData.class);
            MethodTrace.F(96668);
        }

        /**
         * 响应数据
         */
        public ResponseData data;
    }

    public static class ResponseData {
        /**
         * ResponseData has only this int field, so the mapped reply keeps no other values.
         */
        public int _nouse;
    }
}
