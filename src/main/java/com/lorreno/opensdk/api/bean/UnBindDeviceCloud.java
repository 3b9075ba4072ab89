/*
 * Uses the same pass pattern: build sends "pass" with the flag "F" and the JSON of data, whose
 * final method field holds "unBindDeviceCloud". The caller supplies token and deviceCloudId. The
 * Response from createResponse parses the reply into a ResponseData with one int field.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 解绑设备的套餐
 * 
 */
public class UnBindDeviceCloud extends BaseRequest {

    public RequestData data;

    /**
     * data is created here; only token and deviceCloudId need to be set afterwards.
     */
    public UnBindDeviceCloud() {
        MethodTrace.enter(98787);
        data = new RequestData();
        MethodTrace.exit(98787);
    }

    @Override
    public boolean build(int timeout) {
        MethodTrace.enter(98788);
        boolean result = buildApi("pass",Utils.toJSONByBean(data), timeout, "F");
        MethodTrace.exit(98788);
        return result;
    }

    /**
     * New Response each call; data is null until parseData.
     */
    @Override
    public BaseResponse createResponse() {
        MethodTrace.enter(98789);
        Response response = new Response();
        MethodTrace.exit(98789);
        return response;
    }
    
    //根据Api接口返回值中对data部分的定义，实现对应应答类 
    public static class Response extends BaseResponse {
    
    	//根据Api接口返回值中对data部分的定义，实现对应结构类
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(98786);
        	data = Utils.toBeanByJSON(jsonData, ResponseData.class);
            MethodTrace.exit(98786);
        }
    }
    
    /**
     * deviceCloudId is a String, while UnUsedCloudList reports deviceCloudId as a long, so a
     * listed id of 12345 must be passed here as "12345".
     */
    public static class RequestData {
        // 经 pass 接口发送时实际调用的接口名
        public final String method;
        public String token;
        public String deviceCloudId;
        
        /**
         * 构造函数中，初始化各个字段
         */
        public RequestData() {
            method="unBindDeviceCloud";
            token="";
            deviceCloudId="";
        }
    }
    
    /**
     * 根据具体返回值结构，定义对应的子元素
     * 
     */
    public static class ResponseData {
    	public int _nouse;
        
        public ResponseData() {
        }
    }
}
