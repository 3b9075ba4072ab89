/*
 * Sends "stopDeviceAlarmSound" with a token and deviceId. build converts data with
 * Utils.toJSONByBean, calls buildApi with the timeout and the flag "T", and returns its result.
 * createResponse hands back a Response whose parseData fills ResponseData from the reply.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 停止设备报警音
 * 
 */
public class StopDeviceAlarmSound extends BaseRequest {

    public RequestData data;

    /**
     * Creates data up front so callers only need to assign token and deviceId.
     */
    public StopDeviceAlarmSound() {
        MethodTrace.enter(98531);
        data = new RequestData();
        MethodTrace.exit(98531);
    }

    @Override
    public boolean build(int timeout) {
        MethodTrace.enter(98532);
        boolean result = buildApi("stopDeviceAlarmSound",Utils.toJSONByBean(data), timeout, "T");
        MethodTrace.exit(98532);
        return result;
    }

    /**
     * A new Response per call; its data field is null until parseData is called.
     */
    @Override
    public BaseResponse createResponse() {
        MethodTrace.enter(98533);
        Response response = new Response();
        MethodTrace.exit(98533);
        return response;
    }
    
    //根据Api接口返回值中对data部分的定义，实现对应应答类 
    public static class Response extends BaseResponse {
    
    	//根据Api接口返回值中对data部分的定义，实现对应结构类
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(98528);
        	data = Utils.toBeanByJSON(jsonData, ResponseData.class);
            MethodTrace.exit(98528);
        }
    }
    
    /**
     * Both strings default to "", so an unassigned one is converted as empty text, not null.
     */
    public static class RequestData {
        public String token;
        public String deviceId;
        
        /**
         * 构造函数中，初始化各个字段
         */
        public RequestData() {
            token = "";
            deviceId="";
        }
    }
    
    /**
     * 根据具体返回值结构，定义对应的子元素
     * 
     */
    public static class ResponseData {
    	/**
    	 * The only field a parsed ResponseData has.
    	 */
    	public int _nouse;
        
        public ResponseData() {
        }
    }
}
