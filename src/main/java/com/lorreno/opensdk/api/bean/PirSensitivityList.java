/*
 * Wraps the pirSensitivityList query. build sends token and deviceId through buildApi with the
 * flag "T". Response.parseData maps the reply onto a ResponseData holding an int sensitivity and a
 * list of ShapedEnableElement entries, each pairing an int index with a string enable.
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
 * @Description: pirSensitivityList接口请求包装类
 */
public class PirSensitivityList extends BaseRequest {
    public RequestData data;
    public PirSensitivityList(){
        MethodTrace.enter(95230);
        data = new RequestData();
        MethodTrace.exit(95230);
    }

    @Override
    public boolean build(int retryCount) {
        MethodTrace.enter(95231);
        boolean result = buildApi("pirSensitivityList", Utils.toJSONByBean(data), retryCount, "T");
        MethodTrace.exit(95231);
        return result;
    }

    @Override
    public BaseResponse createResponse() {
        MethodTrace.enter(95232);
        Response mResponse = new Response();
        MethodTrace.exit(95232);
        return mResponse;
    }

    public static class RequestData {
        public String token ;
        public String deviceId ;

        public RequestData(){
            token = "";
            deviceId = "";
        }
    }

    public static class ResponseData {
        /**
         * enable is a string, not a boolean, and defaults to empty; index is an int that reads 0
         * when not set.
         */
        public static class ShapedEnableElement {
            public int index ;
            public String enable ;

            public ShapedEnableElement(){
                enable = "";
            }
        }
        public int sensitivity ;
        public List<ShapedEnableElement> shapedEnable;

        /**
         * Creates shapedEnable empty, so a new ResponseData has a non-null list; sensitivity stays
         * 0 until set.
         */
        public ResponseData(){
            MethodTrace.enter(95229);
            shapedEnable = new ArrayList<>();
            MethodTrace.exit(95229);
        }
    }

    /**
     * pirSensitivityList接口返回数据解析类
     */
    public static class Response extends BaseResponse{
        /**
         * Null until parseData runs; read sensitivity and shapedEnable only after the response has
         * been parsed.
         */
        public ResponseData data;
        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(95228);
            data = Utils.toBeanByJSON(jsonData, ResponseData.class);
            MethodTrace.exit(95228);
        }
    }
}
