/*
 * Sends its request through the generic "pass" method with the flag "F", carrying the specific
 * operation name inside data as method. The caller sets channelId, name, token and deviceId, build
 * converts data with Utils.toJSONByBean and returns buildApi's result, and createResponse gives a
 * Response that parses the reply into ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class TurnCollection extends BaseRequest {

    public RequestData data;

    public TurnCollection() {
        MethodTrace.enter(98728);
        data = new RequestData();
        MethodTrace.exit(98728);
    }

    /**
     * The name handed to buildApi is "pass", not "turnCollection"; the specific operation appears
     * only in data.method.
     */
    @Override
    public boolean build(int timeout) {
        MethodTrace.enter(98729);
        boolean result = buildApi("pass",Utils.toJSONByBean(data), timeout, "F");
        MethodTrace.exit(98729);
        return result;
    }

    @Override
    public BaseResponse createResponse() {
        MethodTrace.enter(98730);
        Response response = new Response();
        MethodTrace.exit(98730);
        return response;
    }
    
    //根据Api接口返回值中对data部分的定义，实现对应应答类 
    public static class Response extends BaseResponse {
    
    	//根据Api接口返回值中对data部分的定义，实现对应结构类
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(98727);
        	data = Utils.toBeanByJSON(jsonData, ResponseData.class);
            MethodTrace.exit(98727);
        }
    }
    
    /**
     * method is final and assigned "turnCollection" in the constructor, so every instance carries
     * that name and callers cannot change it; the other four strings start as "".
     */
    public static class RequestData {
        // 经 pass 接口发送时实际调用的接口名
        public final String method;
        public String channelId;
        public String name;
        public String token;
		public String deviceId;
        
        /**
         * 构造函数中，初始化各个字段
         */
        public RequestData() {
            method="turnCollection";
            token="";
            name="";
            channelId="";
            deviceId = "";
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
