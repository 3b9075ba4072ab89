/*
 * Reads the progress of a device's remote upgrade. build serializes RequestData with sn, token and
 * deviceId and passes it to buildApi under "remoteDeviceUpgradeProgressGet" with the flag "T".
 * Response.parseData maps the reply onto ResponseData, which holds status, version and percent,
 * all as strings.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * remoteDeviceUpgradeProgressGet
 * 
 * 对接口的请求，用于获取设备远程升级进度
 */
public class RemoteDeviceUpgradeProgressGet extends BaseRequest {
    @Override
    public boolean build(int id) {
        MethodTrace.B(96522);
        boolean result = buildApi("remoteDeviceUpgradeProgressGet", Utils.toJSONByBean(data), id, "T");
        MethodTrace.F(96522);
        return result;
    }

    public static class RequestData {
        /**
         * Starts empty like token and deviceId; the constructor gives none of the three a real
         * value.
         */
        public String sn;

        public String token;

        public String deviceId;

        public RequestData() {
            sn = "";
            token = "";
            deviceId = "";
        }
    }

    /**
     * 构造函数
     */
    public RemoteDeviceUpgradeProgressGet() {
        MethodTrace.B(96521);
		data = new RequestData();
        MethodTrace.F(96521);
	}

    /**
     * 请求数据
     */
    public RequestData data;

    @Override
    public BaseResponse createResponse() {
        MethodTrace.B(96523);
        Response response = new Response();
        MethodTrace.F(96523);
        return response;
    }

    /**
     * remoteDeviceUpgradeProgressGet 接口的响应
     *
     */
    public static class Response extends BaseResponse {
        @Override
        public void parseData(JSONObject dataObj) {
            MethodTrace.B(96520);
            // Replaces data with a ResponseData mapped from the reply object.
            data = Utils.toBeanByJSON(dataObj, ResponseData.class);
            MethodTrace.F(96520);
        }

        /**
         * 响应数据
         */
        public ResponseData data;
    }

    public static class ResponseData {
        public String status;

        public String version;

        /**
         * Kept as a string, not a number, so callers convert it themselves before any arithmetic
         * or comparison.
         */
        public String percent;

        public ResponseData() {
            status = "";
            version = "";
            percent = "";
        }
    }
}
