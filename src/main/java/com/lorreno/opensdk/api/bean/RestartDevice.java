/*
 * Asks for a device to restart. build serializes RequestData with token and deviceId and passes it
 * to buildApi under "restartDevice" with the flag "T". Response.parseData maps the reply onto
 * ResponseData, which holds only one int field.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * restartDevice
 * 
 * 对接口的请求，用于重启设备
 */
public class RestartDevice extends BaseRequest {
    @Override
    public boolean build(int id) {
        MethodTrace.B(96677);
        // The result is held in a local so MethodTrace.F runs after buildApi and before the
        // return.
        boolean result = buildApi("restartDevice", Utils.toJSONByBean(data), id, "T");
        MethodTrace.F(96677);
        return result;
    }

    public static class RequestData {
        public String token;

        public String deviceId;

        public RequestData() {
            // Both fields start empty, and nothing here checks that they were set before build.
            token = "";
            deviceId = "";
        }
    }

    /**
     * 构造函数
     */
    public RestartDevice() {
        MethodTrace.B(96676);
		data = new RequestData();
        MethodTrace.F(96676);
	}

    /**
     * 请求数据
     */
    public RequestData data;

    @Override
    public BaseResponse createResponse() {
        MethodTrace.B(96678);
        Response response = new Response();
        MethodTrace.F(96678);
        return response;
    }

    /**
     * restartDevice 接口的响应
     *
     */
    public static class Response extends BaseResponse {
        @Override
        public void parseData(JSONObject dataObj) {
            MethodTrace.B(96675);
            // Replaces data with a ResponseData mapped from the reply object.
            data = Utils.toBeanByJSON(dataObj, ResponseData.class);
            MethodTrace.F(96675);
        }

        /**
         * 响应数据
         */
        public ResponseData data;
    }

    public static class ResponseData {
        public int _nouse;
    }
}
