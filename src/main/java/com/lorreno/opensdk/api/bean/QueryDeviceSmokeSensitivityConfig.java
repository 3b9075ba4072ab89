/*
 * Fetches the smoke-detection sensitivity options and the current level of a device. build
 * serializes RequestData with token and deviceId and sends it under
 * "queryDeviceSmokeSensitivityConfig" with the flag "T". Response.parseData maps the reply onto
 * ResponseData, which holds the current gear and the list of allowed gears.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * queryDeviceSmokeSensitivityConfig
 *
 * 对接口的请求，用于获取烟雾检测灵敏度配置范围及对应档位
 */
public class QueryDeviceSmokeSensitivityConfig extends BaseRequest {
    @Override
    public boolean build(int id) {
        MethodTrace.B(96014);
        // The result is stored before MethodTrace.F, so the trace closes after buildApi has
        // finished.
        boolean result = buildApi("queryDeviceSmokeSensitivityConfig", Utils.toJSONByBean(data), id, "T");
        MethodTrace.F(96014);
        return result;
    }

    public static class RequestData {
        public String token;

        public String deviceId;

        public RequestData() {
            token = "";
            deviceId = "";
        }
    }

    /**
     * 构造函数
     */
    public QueryDeviceSmokeSensitivityConfig() {
        MethodTrace.B(96013);
		data = new RequestData();
        MethodTrace.F(96013);
	}

    /**
     * 请求数据
     */
    public RequestData data;

    @Override
    public BaseResponse createResponse() {
        MethodTrace.B(96015);
        Response response = new Response();
        MethodTrace.F(96015);
        return response;
    }

    /**
     * queryDeviceSmokeSensitivityConfig 接口的响应
     *
     */
    public static class Response extends BaseResponse {
        @Override
        public void parseData(JSONObject dataObj) {
            MethodTrace.B(96009);
            // Replaces data with a ResponseData mapped from the reply object.
            data = Utils.toBeanByJSON(dataObj, ResponseData.class);
            MethodTrace.F(96009);
        }

        /**
         * 响应数据
         */
        public ResponseData data;
    }

    public static class ResponseData {
        /**
         * gear is a string, as are the entries of gearRange, and nothing here checks that gear
         * appears in that list.
         */
        public String gear;

        public List<String> gearRange;

        public ResponseData() {
            MethodTrace.B(96011);
            gear = "";
            // Starts empty, so a caller reading it before parsing finds no entries rather than
            // null.
            gearRange = new ArrayList<String>();
            MethodTrace.F(96011);
        }
    }
}
