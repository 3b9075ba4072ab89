/*
 * Sends "unbindLive" directly with the flag "F" rather than through pass. data holds token and
 * liveToken, build converts it with Utils.toJSONByBean and returns buildApi's result, and
 * createResponse supplies a Response whose parseData maps the reply onto ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 解绑直播
 * 
 */
public class UnbindLive extends BaseRequest {

    public RequestData data;

    /**
     * data is allocated so its two fields can be set at once.
     */
    public UnbindLive() {
        MethodTrace.enter(98850);
        data = new RequestData();
        MethodTrace.exit(98850);
    }

    @Override
    public boolean build(int timeout) {
        MethodTrace.enter(98851);
        boolean result = buildApi("unbindLive",Utils.toJSONByBean(data), timeout, "F");
        MethodTrace.exit(98851);
        return result;
    }

    /**
     * Returns a fresh Response; its data is null until parseData.
     */
    @Override
    public BaseResponse createResponse() {
        MethodTrace.enter(98852);
        Response response = new Response();
        MethodTrace.exit(98852);
        return response;
    }
    
    //根据Api接口返回值中对data部分的定义，实现对应应答类 
    public static class Response extends BaseResponse {
    
    	//根据Api接口返回值中对data部分的定义，实现对应结构类
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(98849);
        	data = Utils.toBeanByJSON(jsonData, ResponseData.class);
            MethodTrace.exit(98849);
        }
    }
    
    /**
     * Both strings default to "", so an unset liveToken is converted as empty text, not null.
     */
    public static class RequestData {
        public String token;
        public String liveToken;
        
        /**
         * 构造函数中，初始化各个字段
         */
        public RequestData() {
            token="";
            liveToken="";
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
