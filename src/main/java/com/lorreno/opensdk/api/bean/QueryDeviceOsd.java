/*
 * Reads the text-overlay settings of a device channel through the API name "pass". The final
 * method field fixes the operation as "queryDeviceOsd", and build serializes RequestData with
 * channelId, token and deviceId and passes it to buildApi with the flag "F". Response.parseData
 * maps the reply onto ResponseData, which holds the enable flag and the overlay text.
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
 * 对接口的请求，用于查询设备的字符叠加配置，返回值中的enable表示字符叠加功能是否开启，osd为叠加的内容
 */
public class QueryDeviceOsd extends BaseRequest {
    @Override
    public boolean build(int id) {
        MethodTrace.B(95884);
        boolean result = buildApi("pass", Utils.toJSONByBean(data), id, "F");
        MethodTrace.F(95884);
        return result;
    }

    public static class RequestData {
        public final String method;

        public String channelId;

        public String token;

        public String deviceId;

        {
            // Set in the initializer, so every RequestData sends this method regardless of
            // constructor.
            method = "queryDeviceOsd";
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
    public QueryDeviceOsd() {
        MethodTrace.B(95883);
		data = new RequestData();
        MethodTrace.F(95883);
	}

    /**
     * 请求数据
     */
    public RequestData data;

    @Override
    public BaseResponse createResponse() {
        MethodTrace.B(95885);
        Response response = new Response();
        MethodTrace.F(95885);
        return response;
    }

    /**
     * pass 接口的响应
     *
     */
    public static class Response extends BaseResponse {
        @Override
        public void parseData(JSONObject dataObj) {
            MethodTrace.B(95882);
            data = Utils.toBeanByJSON(dataObj, ResponseData.class);
            MethodTrace.F(95882);
        }

        /**
         * 响应数据
         */
        public ResponseData data;
    }

    public static class ResponseData {
        /**
         * Kept as a string, not a boolean, so callers compare it against the text the reply
         * carries.
         */
        public String enable;

        public String osd;

        public ResponseData() {
            enable = "";
            // Both fields start empty, so an unread reply shows blank text rather than null.
            osd = "";
        }
    }
}
