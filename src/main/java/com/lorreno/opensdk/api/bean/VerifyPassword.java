/*
 * Sends "verifyPassword" with the flag "T". The caller sets username, password, token and deviceId
 * on data, and build converts data with Utils.toJSONByBean and returns buildApi's boolean. The
 * Response from createResponse parses the reply into a ResponseData holding a single int.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class VerifyPassword extends BaseRequest {

    public RequestData data;

    /**
     * data exists from construction, so fields can be assigned without allocating it.
     */
    public VerifyPassword() {
        MethodTrace.enter(99125);
        data = new RequestData();
        MethodTrace.exit(99125);
    }

    /**
     * Fill all four fields before calling, since data is converted here.
     */
    @Override
    public boolean build(int timeout) {
        MethodTrace.enter(99126);
        boolean result = buildApi("verifyPassword",Utils.toJSONByBean(data), timeout, "T");
        MethodTrace.exit(99126);
        return result;
    }

    @Override
    public BaseResponse createResponse() {
        MethodTrace.enter(99127);
        Response response = new Response();
        MethodTrace.exit(99127);
        return response;
    }
    
    //根据Api接口返回值中对data部分的定义，实现对应应答类 
    public static class Response extends BaseResponse {
    
    	//根据Api接口返回值中对data部分的定义，实现对应结构类
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(99124);
        	data = Utils.toBeanByJSON(jsonData, ResponseData.class);
            MethodTrace.exit(99124);
        }
    }
    
    /**
     * Each field starts as "", so an omitted username or password is converted as empty text
     * rather than null.
     */
    public static class RequestData {
        public String username;
        public String password;
        public String token;
        public String deviceId;
        
        /**
         * 构造函数中，初始化各个字段
         */
        public RequestData() {
            username = "";
            password = "";
            token = "";
            deviceId="";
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
