/*
 * Builds the "talk" request, which passes the flag "F" to buildApi. The caller fills data with
 * device, channel and audio settings, and build converts it and returns buildApi's result. The
 * reply's data part is parsed into ResponseData, whose single url field is what callers read.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class Talk extends BaseRequest {

    public RequestData data;

    public Talk() {
        MethodTrace.enter(98543);
        data = new RequestData();
        MethodTrace.exit(98543);
    }

    /**
     * Returns buildApi's result; any data field left unassigned goes to the converter with its
     * default value.
     */
    @Override
    public boolean build(int timeout) {
        MethodTrace.enter(98544);
        boolean result = buildApi("talk",Utils.toJSONByBean(data), timeout, "F");
        MethodTrace.exit(98544);
        return result;
    }

    /**
     * Fresh Response each time, with data null until parseData.
     */
    @Override
    public BaseResponse createResponse() {
        MethodTrace.enter(98546);
        Response response = new Response();
        MethodTrace.exit(98546);
        return response;
    }
    
    //根据Api接口返回值中对data部分的定义，实现对应应答类 
    public static class Response extends BaseResponse {
    
    	//根据Api接口返回值中对data部分的定义，实现对应结构类
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(98537);
        	data = Utils.toBeanByJSON(jsonData, ResponseData.class);
            MethodTrace.exit(98537);
        }
    }
    
    /**
     * Only the six String fields are set here, each to ""; locationEnable stays false and
     * sampleRate, bits and duration stay 0 unless the caller assigns them, for example sampleRate
     * 8000 and bits 16.
     */
    public static class RequestData {
        public boolean locationEnable;
        public String token;
        public String deviceId;
        public String appendUrl;
        public String encodeType;
        public int sampleRate;
        public int bits;
        public String channelId;
        public int duration;
        public String urlType;
        
        /**
         * 构造函数中，初始化各个字段
         */
        public RequestData() {
            token = "";
            deviceId="";
            appendUrl="";
            encodeType="";
            channelId="";
            urlType="";
        }
    }
    
    /**
     * 根据具体返回值结构，定义对应的子元素
     * 
     */
    public static class ResponseData {
    	public String url;
    	
        /**
         * 构造函数中，需要初始化所有字段
         */
        public ResponseData() {
        	url="";
        }
    }
}
