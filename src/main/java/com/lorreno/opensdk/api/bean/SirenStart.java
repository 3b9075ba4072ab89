/*
 * Describes one "sirenStart" call. A caller fills the public data bean, build hands its JSON form
 * to buildApi together with the timeout and the flag "T", and createResponse supplies the Response
 * whose parseData turns the reply's data part into ResponseData. Set the data fields before build,
 * since build is where they are converted. ResponseData carries an overall time and
 * clientLocalTime, plus a list of per-channel entries with channelId and time.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SirenStart extends BaseRequest {

    public RequestData data;

    /**
     * The constructor always creates data, so callers can assign its fields right away without a
     * null check.
     */
    public SirenStart() {
        MethodTrace.enter(98478);
        data = new RequestData();
        MethodTrace.exit(98478);
    }

    /**
     * Returns buildApi's boolean unchanged; data is converted with Utils.toJSONByBean each time
     * this runs.
     */
    @Override
    public boolean build(int timeout) {
        MethodTrace.enter(98479);
        boolean result = buildApi("sirenStart",Utils.toJSONByBean(data), timeout, "T");
        MethodTrace.exit(98479);
        return result;
    }

    /**
     * Each call yields a fresh Response whose data stays null until parseData runs.
     */
    @Override
    public BaseResponse createResponse() {
        MethodTrace.enter(98480);
        Response response = new Response();
        MethodTrace.exit(98480);
        return response;
    }
    
    //根据Api接口返回值中对data部分的定义，实现对应应答类 
    public static class Response extends BaseResponse {
    
    	//根据Api接口返回值中对data部分的定义，实现对应结构类
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(98473);
        	data = Utils.toBeanByJSON(jsonData, ResponseData.class);
            MethodTrace.exit(98473);
        }
    }
    
    /**
     * Strings start as "" and channels as an empty list, so an unset field reaches the converter
     * empty instead of null; to target channels 0 and 1, add both to channels before build.
     */
    public static class RequestData {
        public String token;
        public List<Integer> channels;
        public String deviceId;
        public String clientLocalTime;
        
        /**
         * 构造函数中，初始化各个字段
         */
        public RequestData() {
            MethodTrace.enter(98470);
            clientLocalTime = "";
            channels = new ArrayList<Integer>();
            token = "";
            deviceId="";
            MethodTrace.exit(98470);
        }
    }
    
    /**
     * 根据具体返回值结构，定义对应的子元素
     * 
     */
    public static class ResponseData {
    	public int time;
        public String clientLocalTime;
        public List<ChannelsElement> channels;
        
        /**
         * 具体返回值子元素的结构定义
         * 
         */
        public static class ChannelsElement {
        	public String channelId;
        	public int time;
            public ChannelsElement() {
                channelId = "";
            }
        }
        
        /**
         * 构造函数中，需要初始化所有字段
         */
        public ResponseData() {
            MethodTrace.enter(98476);
            clientLocalTime = "";
            channels=new ArrayList<ChannelsElement>();
            MethodTrace.exit(98476);
        }
    }
}
