/*
 * Asks for a device channel's cover image to be refreshed through the API name "pass". The final
 * method field fixes the operation as "refreshDeviceCover", and build serializes RequestData with
 * channelId, token and deviceId and passes it to buildApi with the flag "F". Response.parseData
 * maps the reply onto ResponseData, which holds only one int field.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * pass
 * 
 * 对接口的请求，用于刷新设备封面
 */
public class RefreshDeviceCover extends BaseRequest {
    @Override
    public boolean build(int id) {
        MethodTrace.B(96376);
        boolean result = buildApi("pass", Utils.toJSONByBean(data), id, "F");
        MethodTrace.F(96376);
        return result;
    }

    public static class RequestData {

        public final String method;

        public String channelId;

        public String token;

        public String deviceId;

        {
            // Runs before the constructor body, so method is set for every new RequestData.
            method = "refreshDeviceCover";
        }

        public RequestData() {
            channelId = "";
            token = "";
            deviceId = "";
        }
    }

    /**
     * 构造函数
     */
    public RefreshDeviceCover() {
        MethodTrace.B(96375);
		data = new RequestData();
        MethodTrace.F(96375);
	}

    /**
     * 请求数据
     */
    public RequestData data;

    @Override
    public BaseResponse createResponse() {
        MethodTrace.B(96377);
        Response response = new Response();
        MethodTrace.F(96377);
        return response;
    }

    /**
     * pass 接口的响应
     *
     */
    public static class Response extends BaseResponse {
        @Override
        public void parseData(JSONObject dataObj) {
            MethodTrace.B(96374);
            // Replaces data with a ResponseData mapped from the reply object.
            data = Utils.toBeanByJSON(dataObj, ResponseData.class);
            MethodTrace.F(96374);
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
