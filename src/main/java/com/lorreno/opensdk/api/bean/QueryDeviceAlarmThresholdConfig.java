/*
 * Fetches the allowed range and the current value of a device's alarm-report threshold. build
 * serializes RequestData, which holds type, token and deviceId, and passes it to buildApi under
 * "queryDeviceAlarmThresholdConfig" with the flag "T". Response.parseData maps the reply onto
 * ResponseData, which holds the range as a list and the threshold as an int.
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
 * queryDeviceAlarmThresholdConfig
 * 
 * 对接口的请求，用于获取告警上报阈值的范围及当前值
 */
public class QueryDeviceAlarmThresholdConfig extends BaseRequest {
    @Override
    public boolean build(int id) {
        MethodTrace.B(95880);
        boolean result = buildApi("queryDeviceAlarmThresholdConfig", Utils.toJSONByBean(data), id, "T");
        MethodTrace.F(95880);
        return result;
    }

    public static class RequestData {
        /**
         * Starts empty like the other strings, and nothing in this class limits the value a caller
         * puts here.
         */
        public String type;

        public String token;

        public String deviceId;

        public RequestData() {
            type = "";
            token = "";
            deviceId = "";
        }
    }

    /**
     * 构造函数
     */
    public QueryDeviceAlarmThresholdConfig() {
        MethodTrace.B(95879);
		data = new RequestData();
        MethodTrace.F(95879);
	}

    /**
     * 请求数据
     */
    public RequestData data;

    @Override
    public BaseResponse createResponse() {
        MethodTrace.B(95881);
        Response response = new Response();
        MethodTrace.F(95881);
        return response;
    }

    /**
     * queryDeviceAlarmThresholdConfig 接口的响应
     *
     */
    public static class Response extends BaseResponse {
        @Override
        public void parseData(JSONObject dataObj) {
            MethodTrace.B(95874);
            // Replaces data with a ResponseData mapped from the reply object.
            data = Utils.toBeanByJSON(dataObj, ResponseData.class);
            MethodTrace.F(95874);
        }

        /**
         * 响应数据
         */
        public ResponseData data;
    }

    public static class ResponseData {
        /**
         * A list of Integer that is empty on construction; this class does not check that
         * threshold lies within it.
         */
        public List<Integer> range;

        /**
         * Reads 0 by Java default until the mapper assigns a value.
         */
        public int threshold;

        public ResponseData() {
            MethodTrace.B(95877);
            range = new ArrayList<Integer>();
            MethodTrace.F(95877);
        }
    }
}
