/*
 * Looks up a cloud recording for a device by its cloud token. build sends the serialized
 * RequestData, which holds cloudToken, token and deviceId, under the API name "pass" with the flag
 * "F". Response.parseData maps the reply onto a flat ResponseData that describes one record. This
 * RequestData has no method field, so the body holds only the three strings.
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
 * 对接口的请求，云存储回放，用于获取设备回放播放地址
 */
public class QueryCloudRecordByToken extends BaseRequest {
    @Override
    public boolean build(int id) {
        MethodTrace.B(95588);
        // Same trace bracketing as the other requests; the flag passed here is "F".
        boolean result = buildApi("pass", Utils.toJSONByBean(data), id, "F");
        MethodTrace.F(95588);
        return result;
    }

    public static class RequestData {
        public String cloudToken;

        public String token;

        public String deviceId;

        /**
         * Every field starts as an empty string, and nothing in this class checks that the caller
         * filled them before build.
         */
        public RequestData() {
            cloudToken = "";
            token = "";
            deviceId = "";
        }
    }

    /**
     * 构造函数
     */
    public QueryCloudRecordByToken() {
        MethodTrace.B(95587);
		data = new RequestData();
        MethodTrace.F(95587);
	}

    /**
     * 请求数据
     */
    public RequestData data;

    @Override
    public BaseResponse createResponse() {
        MethodTrace.B(95589);
        Response response = new Response();
        MethodTrace.F(95589);
        return response;
    }

    /**
     * pass 接口的响应
     *
     */
    public static class Response extends BaseResponse {
        @Override
        public void parseData(JSONObject dataObj) {
            MethodTrace.B(95586);
            // Replaces data with a ResponseData mapped from the reply object.
            data = Utils.toBeanByJSON(dataObj, ResponseData.class);
            MethodTrace.F(95586);
        }

        /**
         * 响应数据
         */
        public ResponseData data;
    }

    public static class ResponseData {
        public String region;

        public String recordId;

        public String recordRegionId;

        public String recordPath;

        public String thumbUrl;

        public String localEndTime;

        public String localBeginTime;

        /**
         * size and both local times are kept as strings, exactly as mapped, and nothing here
         * parses them.
         */
        public String size;

        /**
         * The only numeric field; the constructor does not set it, so it reads 0 until the mapper
         * assigns a value.
         */
        public int encryptMode;

        public ResponseData() {
            region = "";
            recordId = "";
            recordRegionId = "";
            recordPath = "";
            thumbUrl = "";
            localEndTime = "";
            localBeginTime = "";
            size = "";
        }
    }
}
