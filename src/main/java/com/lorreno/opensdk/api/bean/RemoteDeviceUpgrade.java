/*
 * Sends a remote upgrade request for device programs. build serializes RequestData, which holds
 * only token and no device id field, and passes it to buildApi under "remoteDeviceUpgrade" with
 * the flag "T". Response.parseData maps the reply onto ResponseData, which holds one string, addr.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * remoteDeviceUpgrade
 * 
 * 对接口的请求，用于远程升级设备程序
 */
public class RemoteDeviceUpgrade extends BaseRequest {
    @Override
    public boolean build(int id) {
        MethodTrace.B(96518);
        boolean result = buildApi("remoteDeviceUpgrade", Utils.toJSONByBean(data), id, "T");
        MethodTrace.F(96518);
        return result;
    }

    public static class RequestData {
        public String token;

        public RequestData() {
            // The only request field; it starts empty and is the sole value serialized into the
            // body.
            token = "";
        }
    }

    /**
     * 构造函数
     */
    public RemoteDeviceUpgrade() {
        MethodTrace.B(96517);
		data = new RequestData();
        MethodTrace.F(96517);
	}

    /**
     * 请求数据
     */
    public RequestData data;

    @Override
    public BaseResponse createResponse() {
        MethodTrace.B(96519);
        Response response = new Response();
        MethodTrace.F(96519);
        return response;
    }

    /**
     * remoteDeviceUpgrade 接口的响应
     *
     */
    public static class Response extends BaseResponse {
        @Override
        public void parseData(JSONObject dataObj) {
            MethodTrace.B(96516);
            // Replaces data with a ResponseData mapped from the reply object.
            data = Utils.toBeanByJSON(dataObj, ResponseData.class);
            MethodTrace.F(96516);
        }

        /**
         * 响应数据
         */
        public ResponseData data;
    }

    public static class ResponseData {
        public String addr;

        public ResponseData() {
            // Starts empty, so a caller reading addr before parsing gets a blank string rather
            // than null.
            addr = "";
        }
    }
}
