/*
 * Sends "wifiCheckAddrGet" with the flag "T" and only a token. build converts data with
 * Utils.toJSONByBean and returns buildApi's result. parseData on the Response from createResponse
 * maps the reply onto ResponseData, whose addr string is what callers read.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class WifiCheckAddrGet extends BaseRequest {

    public RequestData data;

    /**
     * data is created here, so only token needs assigning.
     */
    public WifiCheckAddrGet() {
        MethodTrace.enter(99229);
        data = new RequestData();
        MethodTrace.exit(99229);
    }

    @Override
    public boolean build(int timeout) {
        MethodTrace.enter(99230);
        boolean result = buildApi("wifiCheckAddrGet",Utils.toJSONByBean(data), timeout, "T");
        MethodTrace.exit(99230);
        return result;
    }

    /**
     * Each call yields a new Response with data null until parseData runs.
     */
    @Override
    public BaseResponse createResponse() {
        MethodTrace.enter(99231);
        Response response = new Response();
        MethodTrace.exit(99231);
        return response;
    }
    
    //根据Api接口返回值中对data部分的定义，实现对应应答类 
    public static class Response extends BaseResponse {
    
    	//根据Api接口返回值中对data部分的定义，实现对应结构类
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(99228);
        	data = Utils.toBeanByJSON(jsonData, ResponseData.class);
            MethodTrace.exit(99228);
        }
    }
    
    /**
     * token defaults to "", so an unset one is converted as empty text rather than null.
     */
    public static class RequestData {
        public String token;
        
        /**
         * 构造函数中，初始化各个字段
         */
        public RequestData() {
            token = "";
        }
    }
    
    /**
     * 根据具体返回值结构，定义对应的子元素
     * 
     */
    public static class ResponseData {
    	public String addr;
    	
        /**
         * 构造函数中，需要初始化所有字段
         */
        public ResponseData() {
        	addr="";
        }
    }
}
