/*
 * Builds the "sirenStop" request. build passes the JSON form of data, the timeout and the flag "T"
 * to buildApi, and createResponse gives a Response that parses the reply's data part into
 * ResponseData. Its RequestData matches the SirenStart one without clientLocalTime.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SirenStop extends BaseRequest {

    public RequestData data;

    /**
     * data is created here so its fields can be set straight away.
     */
    public SirenStop() {
        MethodTrace.enter(98483);
        data = new RequestData();
        MethodTrace.exit(98483);
    }

    /**
     * The result is exactly what buildApi returns; fill data before calling.
     */
    @Override
    public boolean build(int timeout) {
        MethodTrace.enter(98484);
        boolean result = buildApi("sirenStop",Utils.toJSONByBean(data), timeout, "T");
        MethodTrace.exit(98484);
        return result;
    }

    @Override
    public BaseResponse createResponse() {
        MethodTrace.enter(98485);
        Response response = new Response();
        MethodTrace.exit(98485);
        return response;
    }
    
    //根据Api接口返回值中对data部分的定义，实现对应应答类 
    public static class Response extends BaseResponse {
    
    	//根据Api接口返回值中对data部分的定义，实现对应结构类
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(98482);
        	data = Utils.toBeanByJSON(jsonData, ResponseData.class);
            MethodTrace.exit(98482);
        }
    }
    
    /**
     * token and deviceId start as "" and channels as an empty list, so an unset value reaches
     * Utils.toJSONByBean as empty rather than null.
     */
    public static class RequestData {
        public String token;
        public List<Integer> channels;
        public String deviceId;
        
        /**
         * 构造函数中，初始化各个字段
         */
        public RequestData() {
            MethodTrace.enter(98481);
            channels = new ArrayList<Integer>();
            token = "";
            deviceId="";
            MethodTrace.exit(98481);
        }
    }
    
    /**
     * 根据具体返回值结构，定义对应的子元素
     * 
     */
    public static class ResponseData {
    	/**
    	 * The only declared field, so a parsed ResponseData offers callers nothing else to read.
    	 */
    	public int _nouse;
        
        public ResponseData() {
        }
    }
}
